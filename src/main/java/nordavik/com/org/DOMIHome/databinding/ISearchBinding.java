/*
 * Binds one SearchItem to a row of four views: the LinearLayout gets a click listener, the
 * ImageView gets the item's image string, and two TextViews show its title and content. Setting
 * the item, or a property change reported by the observed item, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock and updates
 * just the views whose mask overlaps them. One OnClickListenerImpl is created lazily and
 * re-pointed at each new item, and the static inflate and bind methods are how instances are made.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.SearchItem;

public class ISearchBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings collects just the tagged views of
     * this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mItemLayout;
    private final android.widget.ImageView mImageView;
    private final android.widget.TextView mTitleView;
    private final android.widget.TextView mContentView;
    private SearchItem mItem;
    /**
     * Created on the first pass that has a non-null item and reused after that; setValue
     * re-targets it instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickHandler;

    public ISearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, the one setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Finds the four bound views; their tags are cleared afterwards, and setRootTag links the
        // root view back to this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mItemLayout = (android.widget.LinearLayout) bindings[0];
        this.mItemLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mContentView = (android.widget.TextView) bindings[3];
        this.mContentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before an item
        // is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 4 (0x10) alone is enough because every mask in executeBindings
     * includes it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears them all in one step.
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
     * Only id 122 belongs to this layout; any other id returns false so the caller knows the
     * variable was not used.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 122 :
                setItem((SearchItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer from the old item to this one, so later
     * property changes arrive through onFieldChange. Bit 0 is part of every mask, so the next pass
     * redoes all four views and the listener.
     */
    public void setItem(SearchItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public SearchItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchItem) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the item into one dirty bit so only the matching view is redone; id
     * 0 marks the whole item. Example: id 219 sets 0x4, which overlaps the title mask 0x15 but not
     * 0x19, 0x13 or 0x11, so only mTitleView is set again. Unknown ids return false.
     */
    private boolean onChangeItem(SearchItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        // Read once into a local so every getter and the listener below work from the same
        // reference during this pass.
        SearchItem item = mItem;
        java.lang.String itemImg = null;
        java.lang.String itemTitle = null;
        OnClickListenerImpl androidViewViewOnClickListenerItemClickedWithItemAndroidViewView = null;

        // 0x1f covers all five bits; each inner mask is bit 0 (item) plus bit 4 (invalidate all)
        // plus the bit of its own property, e.g. 0x13 = item | img | all.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
            }
            // The listener depends only on the item itself; when the item is null the variable
            // stays null and the row's click listener is cleared below.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (item != null) {
                        androidViewViewOnClickListenerItemClickedWithItemAndroidViewView = (((mClickHandler == null) ? (mClickHandler = new OnClickListenerImpl()) : mClickHandler).setValue(item));
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (item != null) {
                        // read item.img
                        itemImg = item.getImg();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mItemLayout.setOnClickListener(androidViewViewOnClickListenerItemClickedWithItemAndroidViewView);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the image string, null when there is no item, to ViewUtil.imageLoader for
            // mImageView.
            ViewUtil.imageLoader(this.mImageView, itemImg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, itemContent);
        }
    }
    /**
     * Holds one item; a click forwards the clicked view to that item's onClickItem.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SearchItem value;
        public OnClickListenerImpl setValue(SearchItem value) {
            this.value = value;
            // Returning null for a null item lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    // bit 0: item, bit 1: item.img, bit 2: item.title, bit 3: item.content, bit 4: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    public static ISearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (ISearchBinding)DataBindingUtil.inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_search, root, attachToRoot, bindingComponent);
    }
    public static ISearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_search, null, false), bindingComponent);
    }
    public static ISearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ISearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other tag, or none, throws instead of
        // binding the wrong views.
        if (!"layout/i_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ISearchBinding(bindingComponent, view);
    }
}
