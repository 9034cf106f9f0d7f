/*
 * Binds one CheckedMenuItem to a menu row. The LinearLayout root takes a click listener that calls
 * the item's onCheckMenu, the TextView shows the title, and the ImageView shows radio_checked or
 * radio_unchecked depending on the checked state. Replacing the item, or a title or checked change
 * from it, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits and updates only the affected views. The static inflate and bind methods create instances,
 * and bind accepts only roots tagged for i_sort_menu.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CheckedMenuItem;

public class ISortMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings collects only the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * The indexes follow the layout's binding tags: index 1 is the title text and index 2 the
     * radio image.
     */
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private CheckedMenuItem mMenu;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Holds the pending-update bits listed in the flag mapping below, guarded by
     * synchronized(this). The initial all-ones value is overwritten by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ISortMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot; slot 0 is the menu item, matching updateRegistration(0, ...) and
        // onFieldChange case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first bind. With no item set, the title is null and the image is
        // radio_unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used by executeBindings, so setting it alone redraws
                // all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // menu
            case 134 :
                // A value that is not a CheckedMenuItem throws ClassCastException. Any other id
                // returns false.
                setMenu((CheckedMenuItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMenu(@Nullable CheckedMenuItem menu) {
        // Moves observation in slot 0 to the new item, so its later title and checked changes
        // arrive through onFieldChange.
        updateRegistration(0, menu);
        this.mMenu = menu;
        synchronized(this) {
            // The whole-item bit 0x1 is in every view mask, so swapping items refreshes the
            // listener, the text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Nullable
    public CheckedMenuItem getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes from any slot other than 0 do not concern this binding and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((CheckedMenuItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(CheckedMenuItem Menu, int fieldId) {
        // Note that the bit layout differs from the share row: here the title is 0x2 and checked
        // is 0x4. Id 0 means all properties and marks the whole item. Unknown property ids return
        // false and set nothing.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // checked
            case 50: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // title
            case 219: {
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
        // The snapshot and reset happen under one lock, so changes made while binding mark bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean menuChecked = false;
        String menuTitle = null;
        CheckedMenuItem menu = mMenu;
        android.view.View.OnClickListener menuOnCheckMenuAndroidViewViewOnClickListener = null;
        int menuCheckedViewChecked = 0;

        // 0xf is any of the four tracked bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb combines the item, title and invalidate-all bits. A checked-only change
                // (0x4) fails this test (0x4 & 0xb = 0), so the text is left as it is.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (menu != null) {
                            // read menu.title
                            menuTitle = menu.getTitle();
                        }
                }
                // 0xd combines the item, checked and invalidate-all bits.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (menu != null) {
                            // read menu.checked
                            menuChecked = menu.isChecked();
                        }


                        if((dirtyFlags & 0xdL) != 0) {
                            if(menuChecked) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                    // read menu.checked ? @mipmap/radio_checked : @mipmap/radio_unchecked
                    menuCheckedViewChecked = menuChecked ? R.mipmap.radio_checked : R.mipmap.radio_unchecked;
                }
                // The listener depends only on which item is bound, so 0x9 skips the title and
                // checked bits. One OnClickListenerImpl is created lazily and reused.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (menu != null) {
                            // read menu::onCheckMenu
                            menuOnCheckMenuAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(menu));
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves the local listener null, which removes the row's click listener.
            this.mboundView0.setOnClickListener(menuOnCheckMenuAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, menuTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewUtil.imageLoader(this.mboundView2, menuCheckedViewChecked);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckedMenuItem value;
        public OnClickListenerImpl setValue(CheckedMenuItem value) {
            this.value = value;
            // A null item yields no listener rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue received a non-null item, so value is set here.
            this.value.onCheckMenu(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menu.title
        flag 2 (0x4L): menu.checked
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): menu.checked ? @mipmap/radio_checked : @mipmap/radio_unchecked
        flag 5 (0x20L): menu.checked ? @mipmap/radio_checked : @mipmap/radio_unchecked
    flag mapping end*/
    @NonNull
    public static ISortMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ISortMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates i_sort_menu under root, attaching it only when attachToRoot is true.
        return (ISortMenuBinding)DataBindingUtil.<ISortMenuBinding>inflate(inflater, R.layout.i_sort_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ISortMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ISortMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.i_sort_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ISortMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ISortMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout fails with a RuntimeException that shows the tag it
        // carried.
        if (!"layout/i_sort_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ISortMenuBinding(bindingComponent, view);
    }
}
