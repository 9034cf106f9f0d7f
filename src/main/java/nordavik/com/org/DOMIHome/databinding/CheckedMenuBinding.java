/*
 * Binds a single RadioButton, the layout's root view, to a CheckedMenuItem: the item's title
 * becomes the button text and its checked flag the button state. The link runs both ways, because
 * menuCheckedChangeListener writes a change in the button's checked state back to the item.
 * Setting an item, or a change event from it, records dirty bits and requests a rebind.
 * executeBindings then applies only the values those bits cover.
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

public class CheckedMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RadioButton radioButton;
    private CheckedMenuItem mMenu;
    /**
     * Attached only on a full invalidation; because it reads mMenu when it fires, swapping the
     * item later needs no reattachment, and with no item the change is ignored.
     */
    private InverseBindingListener menuCheckedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of menu.checked
            //         is menu.setChecked(newValue)
            boolean menuChecked = radioButton.isChecked();
            // menu != null
            boolean menuJavaLangObjectNull = false;
            // menu
            CheckedMenuItem menu = mMenu;

            menuJavaLangObjectNull = (menu) != (null);
            if (menuJavaLangObjectNull) {
                menu.setChecked(menuChecked);
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the item was replaced or reported a whole-object change, 0x2 checked
     * (field id 50), 0x4 title (field id 219), and 0x8 a full invalidation. The starting -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CheckedMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root view is the radio button itself, so mapBindings finds exactly one view, at
        // index 0.
        this.radioButton = (RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches every mask in executeBindings, so both values and the listener are
            // applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 134:
                setMenu((CheckedMenuItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMenu(CheckedMenuItem menu) {
        // Moves slot 0's observation to the new item; a null item stops observing.
        updateRegistration(0, menu);
        this.mMenu = menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public CheckedMenuItem getMenu() {
        return mMenu;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenu((CheckedMenuItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenu(CheckedMenuItem menu, int fieldId) {
        // Example: a title change (219) sets 0x4. 0x4 & 0xb is 0 while 0x4 & 0xd is not, so only
        // the text is rewritten and the checked state is left as it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 50: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 219: {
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
        // Snapshots and clears the bits under the lock. With a null item, the title stays null and
        // checked stays false, so the button is emptied and unchecked.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        boolean menuChecked = false;
        CheckedMenuItem menu = mMenu;

        if ((dirtyFlags & 0xfL) != 0) {

            if (((dirtyFlags & 0xdL) != 0)) {

                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
            }
            // 0xb covers the checked bit plus item replacement and full invalidation.
            if (((dirtyFlags & 0xbL) != 0)) {

                if (menu != null) {
                    // read menu.checked
                    menuChecked = menu.isChecked();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, menuChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.radioButton, menuTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes no plain OnCheckedChangeListener, only the inverse listener that updates the
            // item.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, (CompoundButton.OnCheckedChangeListener) null, menuCheckedChangeListener);
        }
    }

    public static CheckedMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CheckedMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CheckedMenuBinding) DataBindingUtil.<CheckedMenuBinding>inflate(inflater, R.layout.checked_menu, root, attachToRoot, bindingComponent);
    }

    public static CheckedMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CheckedMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.checked_menu, null, false), bindingComponent);
    }

    public static CheckedMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CheckedMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the root is not tagged as the
        // checked_menu layout.
        if (!"layout/checked_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckedMenuBinding(bindingComponent, view);
    }

}
