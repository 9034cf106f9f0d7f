/*
 * Binds a CheckedMenuItem to a single radio button in both directions: the button shows the item's
 * title and checked state, and user selection is written back into the item. setMenu and property
 * callbacks from the observed item set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits and refreshes only the affected attributes. Bit 0x8, first set
 * by invalidateAll in the constructor, both forces a full refresh and is the only path that
 * attaches the inverse listener to the button. Static factories inflate R.layout.i_checked_menu or
 * wrap a root tagged for it.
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
import android.widget.CompoundButton;
import android.widget.RadioButton;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.CheckedMenuItem;

public class ICheckedMenuBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RadioButton mRadioButton;
    // variables
    private CheckedMenuItem mMenu_;
    // Inverse Binding Event Handlers
    private InverseBindingListener mRadioButtonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of menu.checked
            //         is menu.setChecked(callbackArg_0)
            boolean callbackArg_0 = mRadioButton.isChecked();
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
    
    public ICheckedMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Only one view is collected, the radio button at index 0, which is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRadioButton = (RadioButton) bindings[0];
        this.mRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both view masks and also re-attaches the inverse listener.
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
            // Variable id 134 is the only one handled, via setMenu; any other id yields false.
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
        // Rebinds observation slot 0 to the new item and sets 0x1, which refreshes both the title
        // and the checked state.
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
     * Id 50 sets the checked bit 0x2, id 219 sets the title bit 0x4, and id 0 sets 0x1 for the
     * whole item. Unrecognised ids return false.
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
        // The snapshot is taken under the lock so bits set during the view update survive for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        boolean menuChecked = false;
        CheckedMenuItem menu = mMenu_;
    
        // Worked case: a title change (id 219) gives 0x4, which matches 0xd but not 0xb, so the
        // check state is not rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
    
                if (((dirtyFlags & 0xdL) != 0)) {
                    if (menu != null) {
                        // read menu.title
                        menuTitle = menu.getTitle();
                    }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                    // A null menu leaves checked false and the title null, so the button is
                    // unchecked and its text emptied.
                    if (menu != null) {
                        // read menu.checked
                        menuChecked = menu.isChecked();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mRadioButton, menuChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mRadioButton, menuTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes no ordinary change listener, only the inverse one; this happens on full
            // refreshes only.
            CompoundButtonBindingAdapter.setListeners(this.mRadioButton, (CompoundButton.OnCheckedChangeListener)null, mRadioButtonListener);
        }
    }

    public static ICheckedMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckedMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ICheckedMenuBinding) DataBindingUtil.inflate(inflater, R.layout.i_checked_menu, root, attachToRoot, bindingComponent);
    }

    public static ICheckedMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckedMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.i_checked_menu, null, false), bindingComponent);
    }

    public static ICheckedMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ICheckedMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, because the constructor expects the radio
        // button at index 0.
        if (!"layout/i_checked_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICheckedMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.checked
        flag 2 (0x4L): menu.title
        flag 3 (0x8L): null
       flag mapping end*/
}
