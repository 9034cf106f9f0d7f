/*
 * Binds one draft row to a CommonListItem: the item's title, its time, a click handler on the row
 * container and a separate handler on a delete button. Setting the item, or a property change it
 * reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the affected views. The dirty bits are 0x1 for a replaced item,
 * 0x2 for the title, 0x4 for the time and 0x8 for everything. Both listener classes forward clicks
 * to the same bound item, one to onClickItem and one to onClickDelete.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CommonListItem;

public class IDraftBinding extends ViewDataBinding  { 
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Row-click forwarder, created on the first bind with a non-null item and reused on later
     * passes.
     */
    private OnClickListenerImpl1 mItemClickListener;
    /**
     * Delete-button forwarder, also created once and retargeted through setValue on each pass that
     * rebinds listeners.
     */
    private OnClickListenerImpl mDeleteClickListener;
    private final LinearLayout mContainer;
    private CommonListItem mCommonItem;
    private final Button mDeleteButton;
    private final TextView mTitleView;
    private final TextView mTimeView;
    /**
     * Guarded by synchronized(this); all ones at first, then set to 8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IDraftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four views are mapped: index 0 is the container, 1 the title, 2 the time and 3 the
        // delete button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mTimeView = (TextView) bindings[2];
        this.mTimeView.setTag(null);
        this.mDeleteButton = (Button) bindings[3];
        this.mDeleteButton.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, so all four views are set even while no item is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 8 is part of masks 0xf, 0xd, 0xb and 0x9 in executeBindings, so this
                // refreshes every view and both listeners.
                mDirtyFlags = 8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // commonItem
            case 69 :
                setCommonItem((CommonListItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setCommonItem(CommonListItem CommonItem) {
        // Re-points the observer from the old item to this one as local field 0; a null item
        // leaves nothing observed.
        updateRegistration(0, CommonItem);
        this.mCommonItem = CommonItem;
        synchronized(this) {
            // 0x1 appears in every mask below, so a new item re-reads the title and time and
            // rebinds both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public CommonListItem getCommonItem() {
        return mCommonItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the item registered as field 0 is watched; a true result from the handler triggers
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonItem((CommonListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonItem(CommonListItem CommonItem, int fieldId) {
        // Each recognised property id sets just its own bit, so a title change later skips the
        // time and listener work; an unrecognised id returns false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // systime
            case 213: {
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
        String commonItemTitle = null;
        java.util.Date commonItemSystime = null;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a property change during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.CommonListItem commonItem = mCommonItem;
        android.view.View.OnClickListener commonItemOnDeleteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener commonItemOnClickItemAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd (item, systime or all): the time is fetched only when one of those bits is
            // set and an item exists.
            if (((dirtyFlags & 0xdL) != 0) && (commonItem != null)) {
                    // read commonItem.systime
                    commonItemSystime = commonItem.getSystime();
            }
            // Mask 0xb (item, title or all) covers the title; a systime-only change (0x4) leaves
            // it untouched.
            if (((dirtyFlags & 0xbL) != 0) && (commonItem != null)) {
                    // read commonItem.title
                    commonItemTitle = commonItem.getTitle();
            }
            // Both listeners depend only on item identity (mask 0x9). A null item leaves both
            // null, so the row and the delete button lose their handlers.
            if (((dirtyFlags & 0x9L) != 0) && (commonItem != null)) {
                    commonItemOnDeleteClickAndroidViewViewOnClickListener = (((mDeleteClickListener == null) ? (mDeleteClickListener = new OnClickListenerImpl()) : mDeleteClickListener).setValue(commonItem));
                    commonItemOnClickItemAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl1()) : mItemClickListener).setValue(commonItem));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The row and the delete button are updated together because they share the same 0x9
            // condition.
            this.mContainer.setOnClickListener(commonItemOnClickItemAndroidViewViewOnClickListener);
            this.mDeleteButton.setOnClickListener(commonItemOnDeleteClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, commonItemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewUtil.toString formats the Date into the time view; the Date is null when no item
            // is bound.
            ViewUtil.toString(this.mTimeView, commonItemSystime);
        }
    }
    public static IDraftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IDraftBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IDraftBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_draft, root, attachToRoot, bindingComponent);
    }
    public static IDraftBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IDraftBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_draft, null, false), bindingComponent);
    }
    public static IDraftBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IDraftBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only views carrying the i_draft layout tag are accepted; any other tag throws before the
        // constructor casts children by index.
        if (!"layout/i_draft_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IDraftBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommonListItem value;
        public OnClickListenerImpl1 setValue(CommonListItem value) {
            this.value = value;
            // A null item yields a null listener, which the caller passes to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Row click: calls onClickItem on the currently bound item.
            this.value.onClickItem(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonListItem value;
        public OnClickListenerImpl setValue(CommonListItem value) {
            this.value = value;
            // Same null handling as the row listener, so the delete button is never left holding a
            // null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delete click: calls onClickDelete on the bound item, separate from the row-click
            // path.
            this.value.onClickDelete(arg0); 
        }
    }
}
