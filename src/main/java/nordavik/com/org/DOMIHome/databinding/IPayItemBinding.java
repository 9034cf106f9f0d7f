/*
 * Shows one PayItem in a row made of a LinearLayout, an ImageView and a TextView. setPayItem, or
 * setVariable with id 160, stores the item, starts observing it as slot 0, sets dirty bit 0x1 and
 * asks for a rebind. Property events then arrive through onFieldChange and set finer bits: 0x2 for
 * src and 0x4 for name. executeBindings copies and clears the bits under the lock, reads only the
 * properties whose masks match, and pushes them to the views. Bit 0x8 means rebind everything and
 * is set by invalidateAll, which also runs in the constructor.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.PayItem;

public class IPayItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mLayout;
    private final ImageView mImage;
    private final TextView mName;
    // variables
    private PayItem mPayItem;
    // OnClickListeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IPayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the 3 views of the layout into indexes 0 to 2; each setTag(null) below clears
        // the view's tag once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        this.mName = (TextView) bindings[2];
        this.mName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x8 is inside
                // every mask used by executeBindings (0x9, 0xb and 0xd), so all three views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // payItem
            case 160 :
                setPayItem((PayItem) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPayItem(@Nullable PayItem PayItem) {
        // Slot 0 now listens to the new item instead of the old one; its change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PayItem);
        this.mPayItem = PayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public PayItem getPayItem() {
        return mPayItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayItem((PayItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayItem(PayItem PayItem, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // src
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 144) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payItemSrc = 0;
        java.lang.String payItemName = null;
        nordavik.com.org.ViewModel.PayItem payItem = mPayItem;
        android.view.View.OnClickListener payItemOnClickItemAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

        // 0xb = 0x8|0x2|0x1, so src is read again on invalidate, on a src change or on a new item.
        // Example: a lone name change gives dirtyFlags 0x4, and 0x4 & 0xb is 0, so the image is
        // not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {
                if (payItem != null) {
                    // read payItem.src
                    payItemSrc = payItem.getSrc();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (payItem != null) {
                    // read payItem.name
                    payItemName = payItem.getName();
                }
        }
        // The click listener depends only on which item is bound (0x1) or on invalidate (0x8), not
        // on property changes.
        if ((dirtyFlags & 0x9L) != 0) {


                // One OnClickListenerImpl is created lazily and reused, with its target item
                // swapped. A null item leaves the listener null, which clears the row's click
                // handler.
                if (payItem != null) {
                    // read payItem::onClickItem
                    payItemOnClickItemAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(payItem));
                }
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mLayout.setOnClickListener(payItemOnClickItemAndroidViewViewOnClickListener);
        }
        // Each write block uses the same mask as its read block above, so a view is only written
        // with a value read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewUtil.imageLoader(this.mImage, payItemSrc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName, payItemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayItem value;
        public OnClickListenerImpl setValue(PayItem value) {
            this.value = value;
            // Returning null for a null item means no listener is attached, so onClick is never
            // reached with an empty value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }

    @NonNull
    public static IPayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IPayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IPayItemBinding)android.databinding.DataBindingUtil.<IPayItemBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_pay_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IPayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IPayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_pay_item, null, false), bindingComponent);
    }
    @NonNull
    public static IPayItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IPayItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; any other view, or a view with no tag, throws
        // a RuntimeException.
        if (!"layout/i_pay_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IPayItemBinding(bindingComponent, view);
    }
}
