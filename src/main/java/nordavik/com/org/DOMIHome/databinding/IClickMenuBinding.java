/*
 * Binds one ClickMenuItem to a single TextView, which shows the item's title and forwards clicks
 * to the item's onClickItem. Setting or changing the item only marks bits in mDirtyFlags and
 * requests a rebind: 0x1 for a new item, 0x2 for field id 219 and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, then updates the title and the click
 * listener as the bits require.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.ClickMenuItem;

public class IClickMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    private final TextView mboundView0;
    // variables
    private ClickMenuItem mMenu;
    // listeners
    private OnClickListenerImpl mMenuClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public IClickMenuBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, which setMenu fills as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            // Only variable id 134 is accepted; other ids return false.
            case 134:
                setMenu((ClickMenuItem) variable);
                return true;
        }
        return false;
    }

    public void setMenu(ClickMenuItem Menu) {
        // Re-registers the observer from the old item to this one, so the new item's property
        // changes arrive through onFieldChange.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public ClickMenuItem getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenu((ClickMenuItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenu(ClickMenuItem Menu, int fieldId) {
        // Field id 0 refreshes both title and listener. Field id 219 sets 0x2, which only the
        // title mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen inside the lock, so changes made concurrently set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTitle = null;
        android.view.View.OnClickListener menuClickListenerOnClickAndroidViewViewOnClickListener = null;
        ClickMenuItem menu = mMenu;

        // 0x7 covers 0x4, 0x2 and 0x1, so the title is reread on full invalidation, on a new item
        // or on field id 219.
        if ((dirtyFlags & 0x7L) != 0) {


            if (menu != null) {
                // read menu.title
                menuTitle = menu.getTitle();
            }


        }
        // 0x5 leaves out 0x2, so a change of field id 219 alone (flags 0x2) updates the text but
        // keeps the current listener.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item the listener stays null, so the click handler is removed from the
            // view.
            if (menu != null) {
                // read menu::onClickItem
                menuClickListenerOnClickAndroidViewViewOnClickListener = (((mMenuClickListener == null) ? (mMenuClickListener = new OnClickListenerImpl()) : mMenuClickListener).setValue(menu));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, menuTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(menuClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static IClickMenuBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IClickMenuBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<IClickMenuBinding>inflate(inflater, R.layout.i_click_menu, root, attachToRoot, bindingComponent);
    }

    public static IClickMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IClickMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.i_click_menu, null, false), bindingComponent);
    }

    public static IClickMenuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IClickMenuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, including an untagged one,
        // with a RuntimeException.
        if (!"layout/i_click_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IClickMenuBinding(bindingComponent, view);
    }

    /**
     * Forwards a view click to the item it was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickMenuItem value;

        public OnClickListenerImpl setValue(ClickMenuItem value) {
            this.value = value;
            // Returning null for a null item means the view gets no listener at all, so onClick is
            // reached only while value is non-null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickItem(arg0);
        }
    }
}
