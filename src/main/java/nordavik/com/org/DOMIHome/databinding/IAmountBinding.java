/*
 * Binds an AmountItem to a layout made of a single Button. The button's text is the item's title,
 * and its clicks go to the item's onClickAmount. Setting the amount, or a field change reported by
 * the observed item, sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads
 * and clears the bits and updates the listener or the text when their masks match. One
 * OnClickListenerImpl is kept per binding and retargeted on each relevant pass, and the static
 * inflate and bind methods build the binding from the layout or from a view carrying the matching
 * root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class IAmountBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The Button is both the root of the layout and the only bound view.
     */
    private final android.widget.Button mboundView0;
    /**
     * May be null; the button then gets null text and no click listener.
     */
    private nordavik.com.org.ViewModel.AmountItem mAmount;
    /**
     * Created on the first pass with an amount present, then reused with the new item on later
     * passes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public IAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot; the amount occupies slot 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Only one view is mapped: slot 0 is the root Button, and its tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and is part of both masks 0x5 and 0x7, so both the
                // listener and the title are set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x4, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 18; other ids return false, and a value that is not an AmountItem throws
        // at the cast.
        switch (variableId) {

            case 18 :
                setAmount((nordavik.com.org.ViewModel.AmountItem) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAmount(nordavik.com.org.ViewModel.AmountItem Amount) {
        // Points observed slot 0 at the new item so field changes from it reach onFieldChange.
        updateRegistration(0, Amount);
        this.mAmount = Amount;
        synchronized(this) {
            // Bit 0x1 falls in both masks, so a new amount resets the listener and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.AmountItem getAmount() {
        return mAmount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmount((nordavik.com.org.ViewModel.AmountItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmount(nordavik.com.org.ViewModel.AmountItem Amount, int fieldId) {
        // Id 0 marks the whole item and sets 0x1, and 219 sets 0x2, the bit the mapping names
        // amount.title. Both return true so a rebind follows; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps bits set by a change during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener amountOnClickAmountAndroidViewViewMboundView0AndroidViewViewOnClickListener = null;
        java.lang.String amountTitle = null;
        nordavik.com.org.ViewModel.AmountItem amount = mAmount;

        // 0x7 is all three bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {



                // 0x5 is amount plus invalidate. A title-only change gives 0x2, and 0x2 & 0x5 is
                // 0, so the listener is not rebuilt.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (amount != null) {
                        // read amount::onClickAmount
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        amountOnClickAmountAndroidViewViewMboundView0AndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(amount);
                    }
                }
                // No inner mask is needed, because every one of the three bits, the title-only 0x2
                // included, calls for the title again.
                if (amount != null) {
                    // read amount.title
                    amountTitle = amount.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no amount the listener stays null, which removes any earlier click listener.
            this.mboundView0.setOnClickListener(amountOnClickAmountAndroidViewViewMboundView0AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the read above, so the text is set on every pass that had
            // a bit, and is null without an amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, amountTitle);
        }
    }

    public static IAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (IAmountBinding) DataBindingUtil.inflate(inflater, R.layout.i_amount, root, attachToRoot,
                bindingComponent);
    }

    public static IAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IAmountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and not attached, then validates the root tag in
        // bind.
        return bind(inflater.inflate(R.layout.i_amount, null, false), bindingComponent);
    }

    public static IAmountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IAmountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag does not name this layout.
        if (!"layout/i_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAmountBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.AmountItem value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.AmountItem value) {
            this.value = value;
            // Null gives back null so no listener is set; any other item is stored and the same
            // instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onClickAmount of the item last given to
            // setValue.
            value.onClickAmount(arg0); 
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then leaves just 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): amount.title
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
