/*
 * Each bound source has its own dirty bit (0x1 model replaced, 0x2 sortMenu, 0x4 areas, 0x8
 * invalidate), so a change to one list reloads only its grid. setAll or a notification from the
 * model sets bits and requests a rebind; executeBindings takes and clears them under a lock, reads
 * from the current model only the values whose masks match, and then applies each to its view.
 * inflate and bind create the binding from the v_dialog_expert_sort layout after checking the root
 * tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.SortModel;

/**
 * Binds the expert sort dialog to a SortModel: sortMenu and areas fill the two grids, the buttons
 * go to onClickCancel and onClickFinish.
 */
public class VDialogExpertSortBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so the five views are found by tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final nordavik.com.org.DOMIHome.GridViewExt mboundView1;
    private final nordavik.com.org.DOMIHome.GridViewExt mboundView2;
    private final android.widget.Button mboundView3;
    private final android.widget.Button mboundView4;
    // variables
    private SortModel mAll;
    /**
     * Cached cancel listener; the next field caches the finish listener. Each is created once and
     * re-pointed at the current model when the model is replaced or all bindings are invalidated.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogExpertSortBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five tagged views: the root, the two grids at 1 and 2, the cancel button at 3 and the
        // finish button at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nordavik.com.org.DOMIHome.GridViewExt) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nordavik.com.org.DOMIHome.GridViewExt) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask (0xb, 0xd, 0x9), so an invalidation reloads both grids and
            // resets both buttons.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id for all is accepted; others return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8 : // all
                setAll((SortModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAll(SortModel All) {
        // Switches the change subscription to the new model, so sortMenu and areas notifications
        // from a replaced model are not acted on.
        updateRegistration(0, All);
        this.mAll = All;
        synchronized(this) {
            // Bit 0x1 lies in all three masks, so a new model refreshes both grids and both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public SortModel getAll() {
        return mAll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAll((SortModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAll(SortModel All, int fieldId) {
        switch (fieldId) {
            // The all-properties id marks the whole model dirty, the same as setAll.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets only bit 0x2, so only the first grid reloads.
            case 205: { // sortMenu
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Sets only bit 0x4, so just the second grid reloads.
            case 30: { // areas
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Any other property change is ignored and reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a notification arriving mid-bind set new bits
        // and trigger a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener allOnClickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener allOnClickFinishAndroidViewViewOnClickListener = null;
        ListBindingAdapter allSortMenu = null;
        ListBindingAdapter allAreas = null;
        SortModel all = mAll;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8: sortMenu is read when the model was replaced, sortMenu was
            // notified or everything was invalidated. Example: a sortMenu-only notice leaves the
            // flags at 0x2, which passes here but fails 0xd and 0x9, so areas and the listeners
            // are not touched.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (all != null) {
                        // read all.sortMenu
                        allSortMenu = all.getSortMenu();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8, the same rule applied to areas.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (all != null) {
                        // read all.areas
                        allAreas = all.getAreas();
                    }
            }
            // 0x9 is 0x1 | 0x8: the listeners depend only on the model object, not on its lists.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (all != null) {
                        // read all::onClickCancel
                        allOnClickCancelAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(all));
                        // read all::onClickFinish
                        allOnClickFinishAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(all));
                    }
            }
        }
        // When the model is null the grid is passed a null adapter.
        if ((dirtyFlags & 0xbL) != 0) {

            ListViewUtil.listLoad(this.mboundView1, allSortMenu);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ListViewUtil.listLoad(this.mboundView2, allAreas);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Cancel listener on the first button, finish on the second; both are null when there
            // is no model.
            this.mboundView3.setOnClickListener(allOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(allOnClickFinishAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SortModel value;
        public OnClickListenerImpl setValue(SortModel value) {
            this.value = value;
            // Returns null for a null model so the button's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SortModel value;
        public OnClickListenerImpl1 setValue(SortModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFinish(arg0); 
        }
    }

    public static VDialogExpertSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogExpertSortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDialogExpertSortBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_expert_sort, root, attachToRoot, bindingComponent);
    }
    public static VDialogExpertSortBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogExpertSortBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_expert_sort, null, false), bindingComponent);
    }
    public static VDialogExpertSortBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogExpertSortBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including untagged ones, with a
        // RuntimeException.
        if (!"layout/v_dialog_expert_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogExpertSortBinding(bindingComponent, view);
    }
    /* flag mapping
        0: all
        1: all.sortMenu
        2: all.areas
        3: null
    flag mapping end*/
}
