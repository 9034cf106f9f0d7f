/*
 * Connects one dialog layout to a DialogModel so that the layout's button calls the model's
 * onClickOk. A long of dirty bits records what has changed: bit 0 for the model and bit 1 for a
 * full refresh. setModel and the model's change events only set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and pushes the result
 * onto the views. Every static inflate and bind path ends in the constructor, which schedules the
 * first full bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.ViewModel.DialogModel;

/**
 * Binds the "reward published" dialog: its only button goes to the model's onClickOk.
 */
public class VDialogSendXsSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    // variables
    private DialogModel mModel;
    /**
     * One listener instance, created on the first bind that has a non-null model and afterwards
     * only repointed at whichever model is current.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogSendXsSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Two views carry bindings, the root at index 0 and the button at index 1. Their layout
        // tags are cleared next, so the tags no longer mark them as binding targets.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pending bind runs the button branch even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x2 alone is enough because each check in executeBindings
            // tests 0x3, which includes this bit.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller setting variables generically can tell that this
        // layout has no such variable.
        switch (variableId) {
            case 140 : // model
                setModel((DialogModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(DialogModel Model) {
        // Moves observable slot 0 to the new model, so that object's property changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public DialogModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DialogModel Model, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false, and the base
        // class then requests no rebind for it.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a change landing while the views
            // are being set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnClickOkAndroidViewViewOnClickListener = null;
        DialogModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, so setOnClickListener(null) below
                // clears the button. For example, setModel(null) sets bit 0; 0x1 & 0x3 is
                // non-zero, and the button loses its click handler.
                if (model != null) {
                    // read model::onClickOk
                    modelOnClickOkAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(modelOnClickOkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        public OnClickListenerImpl setValue(DialogModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed in that case, so
            // onClick is not reached with a null value through this path.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOk(arg0); 
        }
    }

    public static VDialogSendXsSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogSendXsSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDialogSendXsSuccessBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_send_xs_success, root, attachToRoot, bindingComponent);
    }
    public static VDialogSendXsSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogSendXsSuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so this path gets the same tag check
        // as a caller-supplied view.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_send_xs_success, null, false), bindingComponent);
    }
    public static VDialogSendXsSuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogSendXsSuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before a binding is built.
        if (!"layout/v_dialog_send_xs_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogSendXsSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        0: model
        1: null
    flag mapping end*/
}
