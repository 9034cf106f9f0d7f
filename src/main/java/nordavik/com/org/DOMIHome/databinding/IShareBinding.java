/*
 * Binds one ShareItem to a three-view row: the LinearLayout root takes a click listener, the
 * ImageView shows the item's icon and the TextView shows its title. Setting an item, or a property
 * change coming from it, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks match. The static inflate
 * and bind methods create instances, and bind rejects any root not tagged for the i_share layout.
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
import nordavik.com.org.ViewModel.ShareItem;

public class IShareBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings collects only the views carrying binding tags and nothing
     * extra.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ShareItem mShareItem;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Holds the pending-update bits described in the flag mapping below, and is only touched
     * inside synchronized(this). It starts as all ones, but the constructor's invalidateAll
     * replaces that with the invalidate-all bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IShareBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots. Slot 0 holds the ShareItem, matching
        // updateRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; the root is registered through
        // setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a full first bind. Until an item is set, the title stays null, the icon is 0 and
        // there is no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x8 bit is in every mask in executeBindings,
                // so on its own it refreshes the listener, the icon and the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings clears the flags, and
            // again after any setter call or property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // shareItem
            case 200 :
                // A value that is not a ShareItem throws ClassCastException here. Any other id
                // returns false, so the caller learns this binding has no such variable.
                setShareItem((ShareItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShareItem(@Nullable ShareItem shareItem) {
        // The new item is registered in observed slot 0 before it is stored, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, shareItem);
        this.mShareItem = shareItem;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new item, or null, refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Nullable
    public ShareItem getShareItem() {
        return mShareItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change from any other slot is reported as not affecting this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeShareItem((ShareItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareItem(ShareItem ShareItem, int fieldId) {
        // Maps a property id to its dirty bit and returns true so the base class treats the change
        // as relevant. Id 0 means all properties and sets the whole-item bit. Unknown ids return
        // false and leave the flags alone.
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
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // icon
            case 111: {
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
        // The flags are read and cleared in one locked step, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareItemTitle = null;
        int shareItemIcon = 0;
        ShareItem shareItem = mShareItem;
        android.view.View.OnClickListener shareItemOnClickItemAndroidViewViewOnClickListener = null;

        // 0xf is any of the four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines the item, title and invalidate-all bits. For example, a title-only
                // change (0x4) passes here (0x4 & 0xd = 0x4) but fails the icon test (0x4 & 0xb =
                // 0), so the image is not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (shareItem != null) {
                            // read shareItem.title
                            shareItemTitle = shareItem.getTitle();
                        }
                }
                // 0xb combines the item, icon and invalidate-all bits. A null item leaves the icon
                // at 0 and the title at null, and those defaults are still pushed to the views.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (shareItem != null) {
                            // read shareItem.icon
                            shareItemIcon = shareItem.getIcon();
                        }
                }
                // The listener depends on which item is bound, not on its properties, so 0x9
                // leaves out the title and icon bits. A single OnClickListenerImpl is created
                // lazily and reused, with only its target swapped.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (shareItem != null) {
                            // read shareItem::onClickItem
                            shareItemOnClickItemAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(shareItem));
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item the local listener stays null, so the root's click listener is
            // removed.
            this.mboundView0.setOnClickListener(shareItemOnClickItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewUtil.imageLoader(this.mboundView1, shareItemIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, shareItemTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareItem value;
        /**
         * Returns null for a null item, so the view gets no listener at all.
         */
        public OnClickListenerImpl setValue(ShareItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null item, so value is set whenever
            // this listener is attached to a view.
            this.value.onClickItem(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): shareItem
        flag 1 (0x2L): shareItem.icon
        flag 2 (0x4L): shareItem.title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    @NonNull
    public static IShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates i_share under root, attaching it when attachToRoot is true, and returns the
        // binding for the new view.
        return (IShareBinding)DataBindingUtil.<IShareBinding>inflate(inflater, R.layout.i_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.i_share, null, false), bindingComponent);
    }
    @NonNull
    public static IShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout fails with a
        // RuntimeException that shows the tag found.
        if (!"layout/i_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IShareBinding(bindingComponent, view);
    }
}
