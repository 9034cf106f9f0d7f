/*
 * Binds a PayModel to a dialog layout made of a cancel button, two text views and a grid. The
 * amount goes into a formatted pay string, the title goes into a text view, and the pay-type list
 * goes to the grid. Each model property has its own dirty bit: a change notice from the model sets
 * only that property's bit, and executeBindings recomputes only the views whose masks match.
 * setPayModel and invalidateAll set the model bit or the full-refresh bit, which match every mask.
 * The static inflate and bind methods build instances and check the root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.ViewModel.PayModel;

public class VDialogAdvicePayBinding extends ViewDataBinding {

    /**
     * These tables are null because the layout includes no other layouts and has no views found
     * only by ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button cancel;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final GridView mboundView4;
    // variables
    private PayModel mPayModel;
    /**
     * The listener is cached and re-pointed at the current model on each pass.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot that setPayModel registers. Notices from any other slot return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePayModel((nordavik.com.org.ViewModel.PayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayModel(nordavik.com.org.ViewModel.PayModel PayModel, int fieldId) {
        // The bits are: 0x1 for the whole model, 0x2 for amount, 0x4 for title, 0x8 for payType
        // and 0x10 for invalidateAll. Any other fieldId returns false and leaves the views as they
        // are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // payType
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // amount
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        }
        return false;
    }

    public VDialogAdvicePayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root layout, 1 is the cancel button, 2 and 3 are the text views, and 4 is
        // the grid. The tags are cleared once the lookup is done.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[1];
        this.cancel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GridView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll runs last so that the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests (0x11, 0x13, 0x15 and
                // 0x19), so this forces all four views to update.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 161 is the id that setPayModel passes to notifyPropertyChanged. Any other id
            // returns false.
            case 161 :
                setPayModel((nordavik.com.org.ViewModel.PayModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPayModel(nordavik.com.org.ViewModel.PayModel PayModel) {
        // The observer moves to the new model before it is stored, and null is accepted. Bit 0x1
        // matches every mask, so a new model refreshes all the views.
        updateRegistration(0, PayModel);
        this.mPayModel = PayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.PayModel getPayModel() {
        return mPayModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a notice that arrives during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double amountPayModel = 0;
        java.lang.String stringFormatStringAn = null;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<nordavik.com.org.ViewModel.PayItem> payTypePayModel = null;
        nordavik.com.org.ViewModel.PayModel PayModel = mPayModel;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        java.lang.String titlePayModel = null;

        // 0x1f is the union of all five bits, so this test skips the whole read phase when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener depends only on the model reference, so only the model bit or the
            // full-refresh bit rebuilds it.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (PayModel != null) {
                        // read PayModel::onClickCancel
                        androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(PayModel));
                    }
            }
            // Example: a payType notice sets 0x8, and 0x8 & 0x19 is not zero, so only the adapter
            // is read again while the amount and title are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (PayModel != null) {
                        // read PayModel.payType
                        payTypePayModel = PayModel.getPayType();
                    }
            }
            // If the model is null, the amount stays 0, and the pay string is still formatted with
            // that 0, so mboundView2 shows the zero form of the pay string and is not cleared.
            if ((dirtyFlags & 0x13L) != 0) {


                if (PayModel != null) {
                    // read PayModel.amount
                    amountPayModel = PayModel.getAmount();
                }


                // read (@string/pay, amount)
                stringFormatStringAn = java.lang.String.format(mboundView2.getResources().getString(nordavik.com.org.DOMIHome.R.string.pay), amountPayModel);
            }
            // A title notice sets 0x4, which matches only this mask and the 0x1f outer mask.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (PayModel != null) {
                        // read PayModel.title
                        titlePayModel = PayModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener here clears the cancel button's click handling.
            this.cancel.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a direct call so that the text
            // goes through the binding library's adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatStringAn);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null model the title is null, and it is passed through as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titlePayModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The grid and the adapter, or null when there is no model, are handed to
            // ListViewUtil.listLoad.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.mboundView4, payTypePayModel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayModel value;
        /**
         * A null model yields a null listener, so onClick never runs without a model.
         */
        public OnClickListenerImpl setValue(PayModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }

    public static VDialogAdvicePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the pay layout and returns this binding, attaching the view to
        // root only when asked.
        return android.databinding.DataBindingUtil.<VDialogAdvicePayBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay, root, attachToRoot, bindingComponent);
    }
    public static VDialogAdvicePayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and its tag is then verified by bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay, null, false), bindingComponent);
    }
    public static VDialogAdvicePayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout throws a RuntimeException instead of binding
        // the wrong view tree.
        if (!"layout/v_dialog_advice_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogAdvicePayBinding(bindingComponent, view);
    }
}
