/*
 * Binds one list row to a CommonListItem: the item's title, its time, and a click handler on the
 * row container. Setting the item, or a property change the item reports, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and clears them, then
 * updates only the views whose bits are set. Bit 0x1 means the item was replaced, 0x2 the title,
 * 0x4 the time and 0x8 everything. The static inflate and bind factories all end in the
 * constructor.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CommonListItem;

public class ICommonBinding extends ViewDataBinding  { 
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind with a non-null item and reused after that; each pass only swaps
     * the item it forwards clicks to.
     */
    private OnClickListenerImpl mItemClickListener;
    private final LinearLayout mContainer;
    private CommonListItem mCommonItem;
    private final TextView mTitleView;
    private final TextView mTimeView;
    /**
     * Pending-change bits, read and written under synchronized(this); it starts as all ones and
     * the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public ICommonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects the layout's three views into an array; indices 0, 1 and 2 are the
        // container, title and time views cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared here, and the root's tag is then set by setRootTag.
        this.mContainer.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mTimeView = (TextView) bindings[2];
        this.mTimeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all views even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 is the all-bindings bit, and each mask in executeBindings (0xf, 0xd, 0xb, 0x9)
                // includes it, so every view is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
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
        // Moves the observer registration from the previous item to this one under local field id
        // 0, so the item's later property changes reach onFieldChange.
        updateRegistration(0, CommonItem);
        this.mCommonItem = CommonItem;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so replacing the item re-reads the
            // title and time and rebuilds the listener.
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
        // Only local field id 0, the registered item, is observed; returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonItem((CommonListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonItem(CommonListItem CommonItem, int fieldId) {
        // Maps the property id reported by the item to a dirty bit; an unrecognised id returns
        // false, so it causes no rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // update sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.CommonListItem commonItem = mCommonItem;
        android.view.View.OnClickListener commonItemOnClickItemAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the time is re-read when the item, its systime or everything
            // changed, but not for a title-only change (0x2).
            if (((dirtyFlags & 0xdL) != 0) && (commonItem != null)) {
                    // read commonItem.systime
                    commonItemSystime = commonItem.getSystime();
            }
            // 0xb is 0x1|0x2|0x8, the title's mask; with a null item the title stays null.
            if (((dirtyFlags & 0xbL) != 0) && (commonItem != null)) {
                    // read commonItem.title
                    commonItemTitle = commonItem.getTitle();
            }
            // The listener depends only on which item is bound (mask 0x9). With a null item it
            // stays null, and the container's click handler is then cleared below.
            if (((dirtyFlags & 0x9L) != 0) && (commonItem != null)) {
                    commonItemOnClickItemAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(commonItem));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.mContainer.setOnClickListener(commonItemOnClickItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, commonItemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The time is written through ViewUtil.toString, which receives the view and a Date
            // that is null when there is no item.
            ViewUtil.toString(this.mTimeView, commonItemSystime);
        }
    }
    public static ICommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ICommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ICommonBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_common, root, attachToRoot, bindingComponent);
    }
    public static ICommonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ICommonBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_common, null, false), bindingComponent);
    }
    public static ICommonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ICommonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the i_common layout before the constructor casts its
        // children; a row from another layout carries a different tag and throws here.
        if (!"layout/i_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICommonBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonListItem value;
        public OnClickListenerImpl setValue(CommonListItem value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener at all rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever item the last executeBindings pass handed to setValue.
            this.value.onClickItem(arg0); 
        }
    }
}
