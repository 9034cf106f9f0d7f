/*
 * Binds one ApplyItem to a layout of a LinearLayout root and an ImageView: the item's image
 * resource is loaded into the ImageView, and root clicks go to the item's onClickItem. Setting the
 * item, or a property change from it, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and touches only the views whose bits are set.
 * The static inflate and bind methods all end in the constructor, which maps both views and
 * schedules a full first bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ApplyItem;

public class IApplyItemLastBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    // variables
    private ApplyItem mApplyItem;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Bit 0x1 marks a replaced item or a general change, 0x2 marks field id 114 and 0x4 is the
     * full-refresh bit from invalidateAll. The starting value -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public IApplyItemLastBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot. setApplyItem registers the item in slot 0, which is
        // the localFieldId that onFieldChange receives.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 27 is handled; any other id returns false so the caller knows
            // nothing was set. A non-null value of another type fails the cast.
            case 27:
                setApplyItem((ApplyItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setApplyItem(ApplyItem ApplyItem) {
        // Moves observation from the previous item to this one, so changes on the old item stop
        // marking this binding dirty.
        updateRegistration(0, ApplyItem);
        this.mApplyItem = ApplyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public ApplyItem getApplyItem() {
        return mApplyItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyItem((ApplyItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind; field ids other than 0 and 114 are ignored. Example: field
     * 114 sets 0x2, which matches mask 0x7 so the image reloads, but not mask 0x5, so the click
     * listener is left as it was.
     */
    private boolean onChangeApplyItem(ApplyItem ApplyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 114) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int applyItemImageSrc = 0;
        ApplyItem applyItem = mApplyItem;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (applyItem != null) {
                // read applyItem.imageSrc
                applyItemImageSrc = applyItem.getImageSrc();
            }
                // A listener is built only when the item was replaced or fully invalidated. A
                // single OnClickListenerImpl is reused and re-pointed at the current item. With a
                // null item the listener stays null, which clears the root's click handler.
                if (applyItem != null) {
                    // listener calling applyItem.onClickItem
                    androidViewViewOnCl = (((((dirtyFlags & 0x5L) != 0) && (applyItem != null)) ? (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(applyItem)) : null));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtil.imageLoader(this.mboundView1, applyItemImageSrc);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ApplyItem value;
        /**
         * A null item gives no listener, rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ApplyItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }
    public static IApplyItemLastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemLastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IApplyItemLastBinding)DataBindingUtil.<IApplyItemLastBinding>inflate(inflater, R.layout.i_apply_item_last, root, attachToRoot, bindingComponent);
    }
    public static IApplyItemLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemLastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.i_apply_item_last, null, false), bindingComponent);
    }
    public static IApplyItemLastBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemLastBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view raises a RuntimeException before
        // construction.
        if (!"layout/i_apply_item_last_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IApplyItemLastBinding(bindingComponent, view);
    }
}
