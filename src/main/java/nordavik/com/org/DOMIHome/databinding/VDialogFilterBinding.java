/*
 * Binds one AllMenuModel to a dialog layout that holds a grid and a button. The model's menus
 * adapter is loaded into the grid through ListViewUtil.listLoad, and a button click is forwarded
 * to the model's onClickCancel. Setters and change callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes those bits, resets them to zero, and
 * writes just the views they select. The constructor maps the three views, clears their tags and
 * calls invalidateAll, so the first pass writes every view; instances come from the static inflate
 * and bind methods, which check the root view's tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

public class VDialogFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final nordavik.com.org.DOMIHome.GridViewExt mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private nordavik.com.org.ViewModel.AllMenuModel mAll;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three bound views come back in this array: the root RelativeLayout, the grid and the
        // button, at indices 0, 1 and 2, as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nordavik.com.org.DOMIHome.GridViewExt) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x4 alone passes both the 0x7 and 0x5 masks in
            // executeBindings, so a full pass rewrites both the grid and the button.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 8 is the only id this binding accepts; any other id returns false, so
            // the caller learns the variable does not belong to this layout.
            case 8 :
                setAll((nordavik.com.org.ViewModel.AllMenuModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAll(nordavik.com.org.ViewModel.AllMenuModel All) {
        // Registering the model in slot 0 makes its later property changes arrive in onFieldChange
        // with localFieldId 0; this call replaces whatever model held that slot before.
        updateRegistration(0, All);
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.AllMenuModel getAll() {
        return mAll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAll((nordavik.com.org.ViewModel.AllMenuModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which redoes both the grid and the listener. Field 135 sets only
     * 0x2, which passes the 0x7 mask but not 0x5, so only the grid reloads. Any other id returns
     * false and triggers no rebind.
     */
    private boolean onChangeAll(nordavik.com.org.ViewModel.AllMenuModel All, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 135: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        ListBindingAdapter allMenusMenus = null;
        android.view.View.OnClickListener allMenusOnClickCancelAndroidViewViewOnCl = null;
        nordavik.com.org.ViewModel.AllMenuModel All = mAll;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, allMenusMenus stays null, and listLoad below still receives that
            // null.
            if (All != null) {
                // read all.menus
                allMenusMenus = All.getMenus();
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // The listener object is created on first need and reused on later passes;
                    // only the model it points to is replaced.
                    if (All != null) {
                        // read (All::onClickCancel)
                        allMenusOnClickCancelAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(All));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ListViewUtil.listLoad(this.mboundView1, allMenusMenus);
        }
        // Example: a field-135 change leaves dirtyFlags at 0x2, which fails this 0x5 test, so the
        // button keeps its current listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(allMenusOnClickCancelAndroidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.AllMenuModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener, which
         * then leaves the button without a listener.
         */
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.AllMenuModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue stored last; executeBindings installs this object only
            // after storing a non-null model.
            this.value.onClickCancel(arg0); 
        }
    }
    public static VDialogFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (VDialogFilterBinding)android.databinding.DataBindingUtil.<VDialogFilterBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_filter, root, attachToRoot, bindingComponent);
    }
    public static VDialogFilterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogFilterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then applies the same tag check as bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_filter, null, false), bindingComponent);
    }
    public static VDialogFilterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogFilterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, including none,
        // throws rather than building a binding over the wrong views.
        if (!"layout/v_dialog_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        0: all
        1: all.menus
        2: null
    flag mapping end*/
}
