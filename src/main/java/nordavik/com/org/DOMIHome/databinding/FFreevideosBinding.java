/*
 * Binds a VideoListModel to a layout made of an included tab bar binding and an XListView. The
 * model's handler goes to the tab bar, and its adapter is loaded into the list. Setting the model,
 * or a change reported by the model or its handler, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and re-reads
 * only the getters whose bits are set. The handler is observed in slot 0 and the model in slot 1,
 * so both feed the same path. The constructor's invalidateAll schedules the first full pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.VideoListModel;

public class FFreevideosBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root LinearLayout at 0, the XListView at 1 and the
        // included tab bar at 2. setIncludes records that v_tabbar_dimgray, included under slot 0,
        // lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_dimgray"},
            new int[] {2},
            new int[] {nordavik.com.org.DOMIHome.R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final me.maxwin.view.XListView mboundView1;
    // variables
    @Nullable
    private VideoListModel mVideos;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FFreevideosBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed objects this binding tracks: the handler in slot 0 and
        // the videos model in slot 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (me.maxwin.view.XListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, but every mask tested in executeBindings includes it,
                // so the next pass re-reads and pushes both the handler and the adapter.
                mDirtyFlags = 0x8L;
        }
        // The included tab bar keeps its own dirty state, so it is invalidated alongside this
        // binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab bar also counts, since executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 247 is accepted. Any other id returns false, which tells the caller
            // the variable does not belong to this layout.
            case 247 :
                setVideos((VideoListModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVideos(@Nullable VideoListModel Videos) {

        // Slot 1 switches observation to the new model so its changes reach onChangeVideos. Flag
        // 0x2 then marks both the handler read and the adapter read as stale.
        updateRegistration(1, Videos);
        this.mVideos = Videos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Nullable
    public VideoListModel getVideos() {
        return mVideos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls: 0 is the handler read in
                // executeBindings, and 1 is the model from setVideos.
                return onChangeHandlerVideo((FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeVideos((VideoListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerVideo(FragmentGoBackHandler HandlerVideos, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the handler reported a change as a whole. It sets flag 0x1, which
            // only the 0xb mask covers, so only the tab bar's handler is rebound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideos(VideoListModel Videos, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model as changed and dirties both reads. Field id 2 sets
            // 0x4, which only the 0xe mask tests, so only the list is reloaded. Any other id
            // returns false and requests nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler videosHandlerVideo = null;
        XListAdapterInterface videosAdapter = null;
        nordavik.com.org.ViewModel.VideoListModel videos = mVideos;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is handler (0x1) | videos (0x2) | full refresh (0x8). For example, an
            // adapter-only change leaves 0x4, and 0x4 & 0xb is 0, so the handler is not re-read.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (videos != null) {
                        // read videos.handler
                        videosHandlerVideo = videos.getHandler();
                    }
                    // This runs even when videos is null, so slot 0 always follows the handler
                    // just read, null included.
                    updateRegistration(0, videosHandlerVideo);
            }
            // 0xe is videos | adapter | full refresh. For an adapter change, 0x4 & 0xe is 4, so
            // the adapter is re-read.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (videos != null) {
                        // read videos.adapter
                        videosAdapter = videos.getAdapter();
                    }
            }
        }
        // A null model yields a null handler and a null adapter, and these are still passed on
        // rather than skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setHandler(videosHandlerVideo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ListViewUtil.XListViewLoad(this.mboundView1, videosAdapter);
        }
        // The included tab bar's own pending bindings run in this same pass, after its handler has
        // been set.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static FFreevideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FFreevideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FFreevideosBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_freevideos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FFreevideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FFreevideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_freevideos, null, false), bindingComponent);
    }
    @NonNull
    public static FFreevideosBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FFreevideosBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of f_freevideos, recognised by its layout tag, is accepted. Any other
        // view throws RuntimeException before a binding is built.
        if (!"layout/f_freevideos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FFreevideosBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler.video
        flag 1 (0x2L): videos
        flag 2 (0x4L): videos.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
