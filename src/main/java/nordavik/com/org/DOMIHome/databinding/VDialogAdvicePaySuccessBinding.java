/*
 * Binds a one-button dialog layout to a DialogModel so that tapping the button calls the model's
 * onClickOk. The static inflate and bind methods check the layout tag and construct the binding,
 * and the constructor looks up the root and the button and schedules a first pass. setDialog
 * stores and observes the model and sets the model dirty bit. executeBindings takes and clears the
 * dirty bits under a lock and re-attaches the listener, or clears it when the model is null.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import nordavik.com.org.ViewModel.DialogModel;

public class VDialogAdvicePaySuccessBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout mboundView0;
    private final Button mboundView1;
    // variables
    private DialogModel mDialog;
    /**
     * The listener is created on first use and re-pointed at the current model afterwards.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered by setDialog. Other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialog((nordavik.com.org.ViewModel.DialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialog(nordavik.com.org.ViewModel.DialogModel Dialog, int fieldId) {
        // Only the whole-object notice (fieldId 0) marks the binding dirty, because the layout
        // reads nothing but the onClickOk method.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public VDialogAdvicePaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns two views: the root layout at index 0 and the button at index 1.
        // Their tags are cleared after the lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll comes last so that the first pass runs after the view fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the initial -1L and falls inside the
                // 0x3 mask tested later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, reports pending work.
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
            // Id 88 matches the id that setDialog passes to notifyPropertyChanged. Other ids
            // return false.
            case 88 :
                setDialog((nordavik.com.org.ViewModel.DialogModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DialogModel Dialog) {
        // Registering first moves observation from the old model to the new one. A null model is
        // allowed and clears the listener on the next pass.
        updateRegistration(0, Dialog);
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.DialogModel getDialog() {
        return mDialog;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a concurrent change sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogModel Dialog = mDialog;
        android.view.View.OnClickListener androidViewViewOnCl = null;

        // For example, after setDialog the flags are 0x1, and 0x1 & 0x3 is not zero, so the
        // listener is rebuilt. With flags at 0 the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Dialog != null) {
                    // read Dialog::onClickOk
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Dialog));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null the listener is null, and the button stops handling clicks.
            this.mboundView1.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        /**
         * Returning null for a null model keeps a listener with no model off the button, so
         * onClick can call the model without a check.
         */
        public OnClickListenerImpl setValue(DialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOk(arg0); 
        }
    }

    public static VDialogAdvicePaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePaySuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the success layout and creates this binding, attaching the view
        // to root only if requested.
        return android.databinding.DataBindingUtil.<VDialogAdvicePaySuccessBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay_success, root, attachToRoot, bindingComponent);
    }
    public static VDialogAdvicePaySuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePaySuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, and bind then verifies its layout tag.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_pay_success, null, false), bindingComponent);
    }
    public static VDialogAdvicePaySuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdvicePaySuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's tag throws a RuntimeException instead of binding
        // the wrong view.
        if (!"layout/v_dialog_advice_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogAdvicePaySuccessBinding(bindingComponent, view);
    }
}
