/*
 * Binds a CheckedMenuItem to a single check box in both directions: the item's title and checked
 * state are shown on the box, and user toggles are written back into the item. setMenu and
 * property callbacks from the observed item set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only what changed. The full-refresh bit
 * 0x8, first set by invalidateAll in the constructor, is the only path that installs the inverse
 * listener on the box. The static factories inflate R.layout.i_checkbox_menu or wrap a root
 * carrying its tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.CheckedMenuItem;

public class ICheckboxMenuBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CheckBox mCheckBox;
    // variables
    private CheckedMenuItem mMenu_;
    // Inverse Binding Event Handlers
    private InverseBindingListener mCheckBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of menu.checked
            //         is menu.setChecked(callbackArg_0)
            boolean callbackArg_0 = mCheckBox.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            CheckedMenuItem item = mMenu_;
    
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
    
    
                item.setChecked(callbackArg_0);
            }
        }
    };
    private long mDirtyFlags = -1;
    
    public ICheckboxMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The layout holds one view, the root check box itself, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mCheckBox = (CheckBox) bindings[0];
        this.mCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh; 0x8 is part of both view masks and also triggers listener
                // installation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 134 is accepted and routed to setMenu; other ids return false.
            case 134 :
                setMenu((CheckedMenuItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setMenu(CheckedMenuItem Menu) {
        // Moves observation slot 0 to the new item and marks 0x1, which both the title and checked
        // masks contain.
        updateRegistration(0, Menu);
        this.mMenu_ = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public CheckedMenuItem getMenu() {
        return mMenu_;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenu((CheckedMenuItem) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 50 marks the checked state (0x2) and id 219 marks the title (0x4); id 0 marks
     * the whole item (0x1), so both refresh. Other ids return false.
     */
    private boolean onChangeMenu(CheckedMenuItem Menu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 219: {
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
        // Taking and clearing under the lock keeps changes that arrive during the update for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        boolean menuChecked = false;
        CheckedMenuItem menu = mMenu_;
    
        // 0xd covers full refresh, item and title, and 0xb covers full refresh, item and checked.
        // A toggle reported as id 50 gives 0x2, which matches only 0xb, so the text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
    
                if (((dirtyFlags & 0xdL) != 0)) {
                    if (menu != null) {
                        // read menu.title
                        menuTitle = menu.getTitle();
                    }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                    // With a null menu, checked stays false and the title stays null, so unbinding
                    // unchecks the box and clears its text.
                    if (menu != null) {
                        // read menu.checked
                        menuChecked = menu.isChecked();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, menuChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mCheckBox, menuTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed, with no plain change listener; it runs on full
            // refreshes only.
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, (CompoundButton.OnCheckedChangeListener)null, mCheckBoxListener);
        }
    }

    public static ICheckboxMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckboxMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ICheckboxMenuBinding) DataBindingUtil.inflate(inflater, R.layout.i_checkbox_menu, root, attachToRoot, bindingComponent);
    }

    public static ICheckboxMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckboxMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching before the tag check in bind.
        return bind(inflater.inflate(R.layout.i_checkbox_menu, null, false), bindingComponent);
    }

    public static ICheckboxMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckboxMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag, since the single-view mapping
        // assumes it.
        if (!"layout/i_checkbox_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICheckboxMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.checked
        flag 2 (0x4L): menu.title
        flag 3 (0x8L): null
       flag mapping end*/
}
