/*
 * Binds a SortModel to the question-sort dialog. The finish and cancel buttons forward clicks to
 * the model, and a GridViewExt is loaded from the model's sort-menu adapter. Replacing the model,
 * or a sortMenu change that the model reports, ORs a bit into mDirtyFlags under this object's lock
 * and requests a rebind. executeBindings then takes and clears the bits and refreshes only the
 * affected views.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class VDialogQuesSortBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button finishButton;
    @NonNull
    private final nordavik.com.org.DOMIHome.GridViewExt sortList;
    @NonNull
    private final android.widget.Button cancelButton;
    // variables
    @Nullable
    private nordavik.com.org.ViewModel.SortModel mAll;
    // listeners
    private OnClickListenerImpl finishListener;
    /**
     * Both listener objects are created on the first pass that has a non-null model and are reused
     * afterwards.
     */
    private OnClickListenerImpl1 cancelListener;

    /**
     * Bits of pending updates: 0x1 model replaced, 0x2 sortMenu changed and 0x4 full refresh.
     * Starting at -1 keeps everything pending until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VDialogQuesSortBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills four slots: the root, the finish button, the sort grid and the cancel button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishButton = (android.widget.Button) bindings[1];
        this.finishButton.setTag(null);
        this.sortList = (nordavik.com.org.DOMIHome.GridViewExt) bindings[2];
        this.sortList.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks that executeBindings tests, so the next pass refreshes
            // both listeners and the list.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 8 belongs to this layout; any other id returns false.
            case 8 : // all
                setAll((nordavik.com.org.ViewModel.SortModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAll(@Nullable nordavik.com.org.ViewModel.SortModel All) {
        // Re-registers slot 0 on the new model, so that its property changes reach onChangeAll.
        updateRegistration(0, All);
        this.mAll = All;
        synchronized(this) {
            // Bit 0x1 rebinds both listeners and the list, or clears them when the model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public nordavik.com.org.ViewModel.SortModel getAll() {
        return mAll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAll((nordavik.com.org.ViewModel.SortModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAll(nordavik.com.org.ViewModel.SortModel All, int fieldId) {
        // Id 0 means the whole model changed and is treated like a new model. Id 205 (sortMenu)
        // only reloads the list. Other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: { // whole model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 205: { // sortMenu
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener allOnClickFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener allOnClickCancelAndroidViewViewOnClickListener = null;
        nordavik.com.org.ViewModel.SortModel all = mAll;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter allSortMenu = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Listeners change only when the model or a full refresh is pending (0x5), and not
                // when sortMenu alone changes.
                if ((dirtyFlags & 0x5L) != 0) {

                        // A null model leaves both listener locals null, and the buttons below
                        // then have their click listeners cleared.
                        if (all != null) {
                            // read all::onClickFinish
                            if (finishListener == null) {
                                finishListener = new OnClickListenerImpl();
                            }
                            allOnClickFinishAndroidViewViewOnClickListener = finishListener.setValue(all);
                            // read all::onClickCancel
                            if (cancelListener == null) {
                                cancelListener = new OnClickListenerImpl1();
                            }
                            allOnClickCancelAndroidViewViewOnClickListener = cancelListener.setValue(all);
                    }
                }

                // The menu is read on any pending bit; with a null model the grid receives a null
                // adapter.
                if (all != null) {
                    // read all.sortMenu
                    allSortMenu = all.getSortMenu();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.finishButton.setOnClickListener(allOnClickFinishAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(allOnClickCancelAndroidViewViewOnClickListener);
        }
        // Example: a sortMenu change sets only 0x2. Mask 0x7 matches but mask 0x5 does not, so
        // only listLoad runs and the buttons keep their listeners.
        if ((dirtyFlags & 0x7L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.sortList, allSortMenu);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.SortModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.SortModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener with the
            // same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model that was bound at the latest rebind.
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks on the cancel button to
     * onClickCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.SortModel value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.SortModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }

    @NonNull
    public static VDialogQuesSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogQuesSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates v_dialog_ques_sort under the optional parent and returns the binding that
        // DataBindingUtil creates.
        return android.databinding.DataBindingUtil.<VDialogQuesSortBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_ques_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VDialogQuesSortBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogQuesSortBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and no attachment, then binds the view directly.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_ques_sort, null, false), bindingComponent);
    }
    @NonNull
    public static VDialogQuesSortBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogQuesSortBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name the v_dialog_ques_sort layout; any other tag, or none, raises
        // RuntimeException.
        if (!"layout/v_dialog_ques_sort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogQuesSortBinding(bindingComponent, view);
    }
}
