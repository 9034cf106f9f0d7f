/*
 * Binds a menu row to a MenuItem: the item's title fills a TextView, and clicks on the root
 * LinearLayout are forwarded to the item's onClickMenu. Changing the item or invalidating
 * refreshes both the title and the click listener. A change reported for field 219 refreshes only
 * the title. One OnClickListenerImpl is created lazily and reused for later items. As in the other
 * bindings, setters mark dirty bits and executeBindings applies them after a locked snapshot.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.MenuItem;

public class IMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a non-null menu and then kept. Later binds only point it
     * at the current item.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 1 means a new menu or a whole-object change, bit 2 means field 219, and bit 4 means
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mLayout;
    private MenuItem mMenu;
    private final TextView mTitleView;

    /**
     * A reusable click handler that delegates to whichever MenuItem it was last given.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MenuItem value;

        /**
         * Returning null for a null item lets the caller clear the row's listener instead of
         * installing one that has no target.
         */
        public OnClickListenerImpl setValue(MenuItem value2) {
            this.value = value2;
            return value2 == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set through setValue before this listener is installed, because
            // executeBindings only attaches the instance returned for a non-null item.
            this.value.onClickMenu(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Two bound views are mapped: the root LinearLayout at index 0 and the title TextView at
        // index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside both mask 5 and mask 7, so an invalidation rebuilds the
            // listener and the title together.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 134:
                setMenu((MenuItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMenu(MenuItem Menu) {
        // Slot 0 makes the menu's property notifications reach onChangeMenu through onFieldChange.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public MenuItem getMenu() {
        return this.mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMenu((MenuItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 219 sets bit 2, which lies only in mask 7. A title-only change therefore leaves the
     * click listener as it is.
     */
    private boolean onChangeMenu(MenuItem Menu, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 219:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        OnClickListenerImpl menuClickListener;
        String title = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so updates that arrive during
            // binding are deferred to the next pass rather than dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener androidViewViewOnClick = null;
        String str = null;
        MenuItem menu = this.mMenu;
        // For example, a new menu sets bit 1: 1 & 5 and 1 & 7 are both non-zero, so both views
        // update. Bit 2 alone gives 2 & 5 = 0, so only the title is refreshed.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && menu != null) {
                // the listener instance is reused and only rebound to the current menu
                if (this.mAndroidViewViewOnCl == null) {
                    menuClickListener = new OnClickListenerImpl();
                    this.mAndroidViewViewOnCl = menuClickListener;
                } else {
                    menuClickListener = this.mAndroidViewViewOnCl;
                }
                androidViewViewOnClick = menuClickListener.setValue(menu);
            }
            // With no menu, str and title stay null, and the title view is set to null text.
            if (menu != null) {
                str = menu.getTitle();
            }
            title = str;
        }
        if ((dirtyFlags & 5) != 0) {
            // androidViewViewOnClick is still null when the menu is null. The layout's listener is
            // then replaced with null, so stale clicks do not reach an old item.
            this.mLayout.setOnClickListener(androidViewViewOnClick);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    public static IMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and attaches it to root when attachToRoot is true.
        return (IMenuBinding) DataBindingUtil.inflate(inflater, R.layout.i_menu, root, attachToRoot, bindingComponent);
    }

    public static IMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and left unattached, so bind can check its root
        // tag directly.
        return bind(inflater.inflate(R.layout.i_menu, null, false), bindingComponent);
    }

    public static IMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding succeeds only when the root carries this layout's expected tag string. Otherwise
        // a RuntimeException reports the tag actually found.
        if ("layout/i_menu_0".equals(view.getTag())) {
            return new IMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
