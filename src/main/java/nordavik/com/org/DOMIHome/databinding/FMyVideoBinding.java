/*
 * Binds a MyVideoModel to a layout with an XListView and an included tab bar binding. setVideos or
 * setVariable registers the model for change callbacks, and onFieldChange records those callbacks
 * as bits in mDirtyFlags. executeBindings then reads the handler and the adapter only when their
 * bits are set. The handler is also observed under local field 0 and passed to the tab bar
 * binding, whose pending bindings run at the end of each pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.MyVideoModel;

import me.maxwin.view.XListView;

public class FMyVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final VTabbarDimgrayBinding tabbarBinding;
    @NonNull
    private final XListView listView;
    @Nullable
    private MyVideoModel mVideos;
    /**
     * Bits: 0x1 handler changed, 0x2 model replaced or changed as a whole, 0x4 model change under
     * field id 2, 0x8 full rebind. The initial -1 is narrowed to 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots; the root in slot 0 includes the tab bar layout, whose binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{2}, new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, 0 for the handler and 1 for the model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tabbarBinding = (VTabbarDimgrayBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (XListView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches both masks in executeBindings, so a plain assignment refreshes
            // everything.
            mDirtyFlags = 0x8L;
        }
        tabbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 247:
                setVideos((MyVideoModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVideos(@Nullable MyVideoModel Videos) {
        // Moves the change observer from any previous model to this one before storing it, so a
        // replaced model's callbacks stop marking this binding dirty.
        updateRegistration(1, Videos);
        this.mVideos = Videos;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        // 0x2 is in both masks, so a new model refreshes both the handler and the adapter.
        super.requestRebind();
    }

    @Nullable
    public MyVideoModel getVideos() {
        return mVideos;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerVideo((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeVideos((MyVideoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerVideo(FragmentGoBackHandler HandlerVideos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on the handler object sets 0x1, which only the 0xb mask includes,
                    // so the list adapter is not reloaded.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVideos(MyVideoModel Videos, int fieldId) {
        // Field id 0 marks the whole model; id 2 sets 0x4, which only the 0xe adapter mask
        // includes. Other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGoBackHandler HandlerVideos = null;
        MyVideoModel Videos = mVideos;
        XListAdapterInterface adapter = null;

        // 0xb is 0x8|0x2|0x1 and selects the handler; 0xe is 0x8|0x4|0x2 and selects the adapter.
        // Example: a field-2 change gives 0x4, so only the adapter is read and the list reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // With no model, the handler and the adapter stay null and are passed on as null.
                if (Videos != null) {
                    // read videos.handler
                    HandlerVideos = Videos.getHandler();
                }
                // Switches observation to the handler just read, or to null, dropping the previous
                // one.
                updateRegistration(0, HandlerVideos);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Videos != null) {
                    // read videos.adapter
                    adapter = Videos.getAdapter();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tabbarBinding.setHandler(HandlerVideos);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ListViewUtil.XListViewLoad(this.listView, adapter);
        }
        // Runs after setHandler, so the tab bar applies the new handler within this pass.
        this.tabbarBinding.executePendingBindings();
    }

    @NonNull
    public static FMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FMyVideoBinding>inflate(inflater, R.layout.f_my_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.f_my_video, null, false), bindingComponent);
    }

    @NonNull
    public static FMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMyVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws.
        if (!"layout/f_my_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyVideoBinding(bindingComponent, view);
    }
}
