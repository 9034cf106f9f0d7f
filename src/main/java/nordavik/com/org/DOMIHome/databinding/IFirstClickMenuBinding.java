/*
 * Binds one clickable menu row to a ClickMenuItem: the row's text shows the item's title, and a
 * click on that text calls the item's onClickItem. setMenu stores the item, subscribes to its
 * change events and marks it dirty, and onChangeMenu marks dirty bits when the item reports
 * changes. Each pending change is recorded as a bit in mDirtyFlags. executeBindings later reads
 * and clears those bits and updates only the views whose masks match. Callers obtain an instance
 * through the static inflate or bind methods, which require the layout's root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class IFirstClickMenuBinding extends android.databinding.ViewDataBinding {

        /**
         * Both are null, so mapBindings gets no included layouts and no extra id-only views; the
         * bindings array holds just the two tagged views.
         */
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.widget.LinearLayout mboundView0;
        private final android.widget.TextView mboundView1;
        // variables
        private nordavik.com.org.ViewModel.ClickMenuItem mMenu;
        // listeners
        private OnClickListenerImpl mAndroidViewViewOnCl;
        /**
         * Dirty bits: 0x1 means the menu object was replaced, 0x2 means the item reported field id
         * 219, and 0x4 is the full-refresh bit set by invalidateAll. The initial -1 is overwritten
         * by invalidateAll in the constructor.
         */
        private long mDirtyFlags = -1L;

        public IFirstClickMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            // The 1 reserves one observable slot, local field id 0, which setMenu registers and
            // onFieldChange dispatches on.
            super(bindingComponent, root, 1);
            // mapBindings finds the views by their binding tags. Each captured view's tag is then
            // cleared so the tag is free for other use.
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            // Forces the first executeBindings to write every view, even before any menu is set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone passes every mask in executeBindings
                // (0x7 and 0x5).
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

        /**
         * Only variable id 134 is accepted. Any other id returns false so the caller can tell the
         * variable does not belong to this layout.
         */
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            switch (variableId) {
                case 134 :
                    setMenu((nordavik.com.org.ViewModel.ClickMenuItem) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setMenu(nordavik.com.org.ViewModel.ClickMenuItem Menu) {
            // Moves the slot-0 change listener from the previous item to this one, so later
            // changes on the item reach onFieldChange. A null item leaves nothing registered.
            updateRegistration(0, Menu);
            this.mMenu = Menu;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Sets dirty bit 0x1 before requesting a rebind, so the scheduled executeBindings will
            // rewrite both the title and the listener.
            notifyPropertyChanged(134);
            super.requestRebind();
        }
        public nordavik.com.org.ViewModel.ClickMenuItem getMenu() {
            return mMenu;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeMenu((nordavik.com.org.ViewModel.ClickMenuItem) object, fieldId);
            }
            return false;
        }
        private boolean onChangeMenu(nordavik.com.org.ViewModel.ClickMenuItem Menu, int fieldId) {
            switch (fieldId) {
                // A change to field 219 marks only bit 0x2. For example, dirty is 0x2: 0x2 & 0x7
                // is non-zero, so the title is re-read and set, while 0x2 & 0x5 is 0, so the click
                // listener is left as it was.
                case 219: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // Field id 0 means the whole item changed, so it is treated like a new item with
                // bit 0x1.
                case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // Copies and clears the flags under the lock in one step. A change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String menuTitle = null;
            nordavik.com.org.ViewModel.ClickMenuItem menu = mMenu;
            android.view.View.OnClickListener androidViewViewOnCli = null;

            if ((dirtyFlags & 0x7L) != 0) {



                    // With a null menu the title stays null and the text is set to null.
                    if (menu != null) {
                        // read menu.title
                        menuTitle = menu.getTitle();
                    }


                // The listener depends only on the object itself (0x1) or a full refresh (0x4),
                // not on field 219.
                if ((dirtyFlags & 0x5L) != 0) {


                        if (menu != null) {
                            // read menu::onClickItem
                            if (mAndroidViewViewOnCl == null) {
                                // One listener instance is created lazily and reused; later passes
                                // only swap the item it forwards to.
                                mAndroidViewViewOnCl = new OnClickListenerImpl();
                            }
                            mAndroidViewViewOnCl.setValue(menu);
                        }

                        // A null menu yields a null listener, which removes click handling from
                        // the text view.
                        androidViewViewOnCli = ((menu) != null) ? mAndroidViewViewOnCl : null;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView1.setOnClickListener(androidViewViewOnCli);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, menuTitle);
            }
        }
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private nordavik.com.org.ViewModel.ClickMenuItem value;
            /**
             * Returns null for a null item so a caller can use the result directly as the listener
             * to install.
             */
            public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.ClickMenuItem value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
            	// Forwards the clicked view to the bound item's onClickItem.
            	this.value.onClickItem(arg0); 
            }
        }

    public static IFirstClickMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which creates this binding for the layout and may attach
     * it to root.
     */
    public static IFirstClickMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IFirstClickMenuBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_first_click_menu, root, attachToRoot, bindingComponent);
    }
    public static IFirstClickMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IFirstClickMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_first_click_menu, null, false), bindingComponent);
    }
    public static IFirstClickMenuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IFirstClickMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other tag, or none, raises a
        // RuntimeException that includes the actual tag.
        if (!"layout/i_first_click_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IFirstClickMenuBinding(bindingComponent, view);
    }
}
