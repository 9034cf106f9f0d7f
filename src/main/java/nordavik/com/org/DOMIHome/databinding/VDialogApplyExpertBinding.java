/*
 * A model set here, or a change the model notifies, marks a dirty flag and requests a rebind;
 * executeBindings then takes and clears the flags and, when a relevant bit is set, points two
 * cached listener objects at the current model and attaches them to the buttons. The static
 * inflate and bind methods build the binding from the v_dialog_apply_expert layout, and bind
 * refuses a view whose root tag does not match.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.ViewModel.DialogModel;

/**
 * Binds the "apply to become an expert" dialog: the cancel button goes to onClickCancel and the
 * apply button to onClickOk.
 */
public class VDialogApplyExpertBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no views looked up by id, so mapBindings
     * finds the bound views by their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private DialogModel mModel;
    /**
     * Cached listener for the second button (onClickOk); the OnClickListenerImpl1 in the next
     * field serves the first button (onClickCancel). Both are created once and re-pointed at each
     * new model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogApplyExpertBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the model is registered as field 0.
        super(bindingComponent, root, 1);
        // Collects the 3 tagged views, indexed 0 to 2 as in the fields below; their tags are then
        // cleared so they no longer carry binding markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit; executeBindings tests against 0x3, so this bit alone
            // rebinds both buttons.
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

    /**
     * Returns false for any id other than the model's, so the caller can tell that an unknown
     * variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
        // Subscribes to the new model as local field 0 and drops the subscription on the previous
        // one, so only this model's notifications reach onFieldChange.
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
        switch (fieldId) {
            // Field id 0 is the catch-all id sent when all properties change; single property
            // changes are ignored because the layout uses only the model's methods, not its
            // properties.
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
        // Flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnClickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnClickOkAndroidViewViewOnClickListener = null;
        DialogModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listeners stay null, so the buttons are cleared rather
                // than left calling an old model.
                if (model != null) {
                    // read model::onClickCancel
                    modelOnClickCancelAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(model));
                    // read model::onClickOk
                    modelOnClickOkAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(modelOnClickCancelAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(modelOnClickOkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        public OnClickListenerImpl setValue(DialogModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings assign the result straight to
            // the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOk(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DialogModel value;
        public OnClickListenerImpl1 setValue(DialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }

    public static VDialogApplyExpertBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogApplyExpertBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDialogApplyExpertBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_apply_expert, root, attachToRoot, bindingComponent);
    }
    public static VDialogApplyExpertBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogApplyExpertBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root is checked for the
        // layout tag.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_apply_expert, null, false), bindingComponent);
    }
    public static VDialogApplyExpertBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogApplyExpertBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including an
        // untagged one, fails with a RuntimeException.
        if (!"layout/v_dialog_apply_expert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogApplyExpertBinding(bindingComponent, view);
    }
    /* flag mapping
        0: model
        1: null
    flag mapping end*/
}
