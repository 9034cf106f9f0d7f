/*
 * Keeps a row made of a RelativeLayout, a TextView and a RadioButton in step with one
 * RewardCheckMenu: the TextView shows the menu's value, and the radio button shows its title and
 * checked state. A user toggle of the radio button is written back into the menu. setMenu and
 * onChangeMenu only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Bit 0x1
 * stands for a new or wholly changed menu; 0x2, 0x4 and 0x8 stand for field ids 236, 50 and 219;
 * and 0x10 stands for a full invalidation.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.RewardCheckMenu;

public class ICheckedMenuRewardBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.RadioButton mboundView2;
    // variables
    private RewardCheckMenu mMenu;
    // listeners
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of mboundView2, written back into menu.checked
            boolean modelMenuIsChecked = mboundView2.isChecked();
            // menu
            RewardCheckMenu modelMenu = mMenu;
            // menu != null
            boolean modelMenuJavaLangObjectNull = (modelMenu) != (null);
            if (modelMenuJavaLangObjectNull) {
                modelMenu.setChecked(((boolean) (modelMenuIsChecked)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * before the first bind.
     */
    private long mDirtyFlags = -1;

    public ICheckedMenuRewardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, which setMenu fills as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the three views of the layout, root included, into an array indexed 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that installs the inverse checked
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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

        switch (variableId) {
            // Variable id 134 is the only one this binding accepts; any other id returns false and
            // changes nothing.
            case 134 :
                setMenu((RewardCheckMenu) variable);
                return true;
        }
        return false;
    }

    public void setMenu(RewardCheckMenu Menu) {
        // Moves the property-change registration from the previous menu to this one (null
        // allowed), so later changes on the new menu reach onFieldChange as local field id 0.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized (this) {
            // Bit 0x1 is part of every read mask, so value, title and checked are all refreshed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public RewardCheckMenu getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((RewardCheckMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(RewardCheckMenu Menu, int fieldId) {
        // Field id 0 is handled like a new menu and refreshes everything. Returning true records
        // the change, while an unknown id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a change that arrives during
            // binding sets fresh bits and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuValue = null;
        java.lang.String menuTitle = null;
        boolean menuChecked = false;
        RewardCheckMenu menu = mMenu;

        // 0x1f is the union of all five bits; with no bits set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is 0x10 | 0x2 | 0x1, so the value is reread on full invalidation, on a new menu
            // or on field id 236. A change of field id 50 alone gives flags 0x4 and skips this
            // read.
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null menu the locals keep null and false, so the views are cleared and
                // the radio button is unchecked rather than left stale.
                if (menu != null) {
                    // read menu.value
                    menuValue = menu.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (menu != null) {
                    // read menu.title
                    menuTitle = menu.getTitle();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (menu != null) {
                    // read menu.checked
                    menuChecked = menu.isChecked();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, menuChecked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The radio button's own label carries the title, while the separate TextView carries
            // the value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 bit triggers this, so the inverse listener is attached on construction
            // and after invalidateAll, not on each menu change. No plain checked-change listener
            // is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }

    public static ICheckedMenuRewardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ICheckedMenuRewardBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ICheckedMenuRewardBinding>inflate(inflater, R.layout.i_checked_menu_reward, root, attachToRoot, bindingComponent);
    }
    public static ICheckedMenuRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ICheckedMenuRewardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the resulting root.
        return bind(inflater.inflate(R.layout.i_checked_menu_reward, null, false), bindingComponent);
    }
    public static ICheckedMenuRewardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ICheckedMenuRewardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, including one with no tag,
        // is rejected with a RuntimeException.
        if (!"layout/i_checked_menu_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICheckedMenuRewardBinding(bindingComponent, view);
    }
}
