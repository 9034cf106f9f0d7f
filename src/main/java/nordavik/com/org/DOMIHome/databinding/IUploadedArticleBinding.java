/*
 * Binds one uploaded-article list row to a CommonListItem: a title, a date, two counts, a click on
 * the whole row and a delete button. setCommonItem stores the item, registers for its property
 * changes and raises a dirty bit. onChangeCommonItem turns each changed property id into its own
 * bit. executeBindings then takes the bits under the lock and writes only the affected values and
 * listeners into the views. The two listener classes are created once per binding and pointed at
 * the current item on each pass, so clicks reach the item bound in the last pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.R;

public class IUploadedArticleBinding extends ViewDataBinding {
	
    /**
     * With no included layouts and no id table, mapBindings below fills all six view slots from
     * the layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    // variables
    private nordavik.com.org.ViewModel.CommonListItem mCommonItem;
    // listeners
    private OnClickListenerImpl mCommonItemOnClickDelete;
    private OnClickListenerImpl1 mCommonItemOnClickItem;

    public IUploadedArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 is the number of observable objects this binding can watch; commonItem uses
        // local slot 0.
        super(bindingComponent, root, 1);
        // Collects the six views into an array by index: 0 is the row layout, 1 to 4 are the text
        // views and 5 is the delete button. Each one is then cast and has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the whole layout for a first pass. Until an item is set, that pass writes null
        // title and date, "0" for both counts and null listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits, rather than adding to them, with flag 5 (0x20). That bit is part
     * of every mask in executeBindings, so it forces every view to be rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a change.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any id other than 69. A value of the wrong type for 69
     * throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 69 :
                setCommonItem((nordavik.com.org.ViewModel.CommonListItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommonItem(nordavik.com.org.ViewModel.CommonListItem commonItem) {
        // Moves the property-change listener in slot 0 to the new item, so later changes on it
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, commonItem);
        this.mCommonItem = commonItem;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so swapping the item rebinds all text views and
            // both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.CommonListItem getCommonItem() {
        return mCommonItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonItem((nordavik.com.org.ViewModel.CommonListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the item into one dirty bit; id 0 sets the item bit 0x1, the
     * same as a new item. Example: id 219 sets 0x2, which passes only the 0x23 mask in
     * executeBindings. So only mboundView1 gets the new title, while the date, counts and
     * listeners stay as they were. Unknown ids return false and raise no bit.
     */
    private boolean onChangeCommonItem(nordavik.com.org.ViewModel.CommonListItem commonItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 213: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views are being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date systime = null;
        java.lang.String browserText = null;
        java.lang.String titleName = null;
        nordavik.com.org.ViewModel.CommonListItem commonItem = mCommonItem;
        android.view.View.OnClickListener deleteClickListener = null;
        java.lang.String collectcounText = null;
        int collectcounNum = 0;
        android.view.View.OnClickListener itemClickListener = null;
        int browserNum = 0;

        // 0x3f is the union of all six bits. Each inner mask is one property bit plus the item bit
        // 0x1 and the full-refresh bit 0x20; for example 0x25 is systime 0x4 with those two.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                        if (commonItem != null) {
                            // read commonItem.systime
                            systime = commonItem.getSystime();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (commonItem != null) {
                            // read commonItem.title
                            titleName = commonItem.getTitle();
                        }
                }
                // The listeners depend only on which item is bound, so only the item bit or the
                // refresh bit reaches this branch.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (commonItem != null) {
                            // read commonItem::onClickDelete
                            OnClickListenerImpl deleteImpl;
                            // The listener objects are created on first need and reused
                            // afterwards; setValue just points them at the current item.
                            if (mCommonItemOnClickDelete == null) {
                                deleteImpl = new OnClickListenerImpl();
                                mCommonItemOnClickDelete = deleteImpl;
                            } else {
                                deleteImpl = mCommonItemOnClickDelete;
                            }
                            deleteClickListener = deleteImpl.setValue(commonItem);
                            // read commonItem::onClickItem
                            OnClickListenerImpl1 itemImpl;
                            if (mCommonItemOnClickItem == null) {
                                itemImpl = new OnClickListenerImpl1();
                                mCommonItemOnClickItem = itemImpl;
                            } else {
                                itemImpl = mCommonItemOnClickItem;
                            }
                            itemClickListener = itemImpl.setValue(commonItem);
                        }
                }
                // The count is formatted even when no item is bound, so the view shows "0" rather
                // than empty text. A collectcoun of 12 gives "12".
                if ((dirtyFlags & 0x31L) != 0) {
                        if (commonItem != null) {
                            // read commonItem.collectcoun
                            collectcounNum = commonItem.getCollectcoun();
                        }
                        // read String.valueOf(commonItem.collectcoun)
                        collectcounText = String.valueOf(collectcounNum);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (commonItem != null) {
                            // read commonItem.browser
                            browserNum = commonItem.getBrowser();
                        }
                        // read String.valueOf(commonItem.browser)
                        browserText = String.valueOf(browserNum);
                }
        }
        // With no item, both listeners are still null here, which removes click handling from the
        // row and the delete button.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setOnClickListener(itemClickListener);
            this.mboundView5.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // systime is null when no item is bound, and it is passed as is to ViewUtil.normalDate
            // for mboundView2.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.normalDate(this.mboundView2, systime);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, browserText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectcounText);
        }
    }

    /**
     * All four inflate overloads use the same layout; the ones without a component take
     * DataBindingUtil's default component.
     */
    public static IUploadedArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IUploadedArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IUploadedArticleBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.i_uploaded_article, root, attachToRoot, bindingComponent);
    }
    public static IUploadedArticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IUploadedArticleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind, which runs the tag
        // check.
        return bind(inflater.inflate(R.layout.i_uploaded_article, null, false), bindingComponent);
    }
    public static IUploadedArticleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IUploadedArticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; any other view is rejected with
        // a RuntimeException.
        if (!"layout/i_uploaded_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IUploadedArticleBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.CommonListItem value;
        /**
         * Stores the item and returns this, or null for a null item. The caller can then pass the
         * result straight to setOnClickListener, which clears the handler when there is no item.
         */
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.CommonListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the item's onClickItem. This object is attached as a listener
            // only after setValue received a non-null item.
            this.value.onClickItem(view);
        }
    }
    /**
     * Follows the same setValue contract as OnClickListenerImpl1, but clicks go to onClickDelete
     * and it is attached to the button mboundView5.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.CommonListItem value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.CommonListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickDelete(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): commonItem
        flag 1 (0x2L): commonItem.title
        flag 2 (0x4L): commonItem.systime
        flag 3 (0x8L): commonItem.browser
        flag 4 (0x10L): commonItem.collectcoun
        flag 5 (0x20L): null
    flag mapping end*/
}
