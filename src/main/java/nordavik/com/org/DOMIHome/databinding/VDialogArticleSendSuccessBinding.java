/*
 * Keeps the single button's click listener in step with a DialogModel. setDialogModel and the
 * model's own notifications set dirty bits and request a rebind; executeBindings takes and clears
 * those bits and, when one is set, rebuilds the listener from the current model. inflate and bind
 * create the binding from the v_dialog_article_send_success layout, checking the root's tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.ViewModel.DialogModel;

/**
 * Binds the "article published" dialog: its only button goes to the model's onClickOk.
 */
public class VDialogArticleSendSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    // variables
    private DialogModel mDialogModel;
    /**
     * One listener object, made when first needed and re-pointed at whichever model is current;
     * the button gets null while there is no model.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogArticleSendSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field: the dialog model, registered as field 0.
        super(bindingComponent, root, 1);
        // Two tagged views: the root layout at index 0 and the button at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate bit and bit 0x1 the model bit; executeBindings reacts to
            // either through mask 0x3.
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
     * Any id other than the dialog model's is left unset and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 89 : // dialogModel
                setDialogModel((DialogModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDialogModel(DialogModel DialogModel) {
        // Moves the change subscription from the old model to this one before storing it, so
        // notifications from a replaced model no longer mark this binding dirty.
        updateRegistration(0, DialogModel);
        this.mDialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public DialogModel getDialogModel() {
        return mDialogModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogModel((DialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogModel(DialogModel DialogModel, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id 0 counts; the layout uses only the onClickOk method, so
            // no single property change needs a rebind.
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
        // Taking and zeroing the flags under one lock means a change that lands mid-bind raises
        // new bits and another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogModelOnClickOkAndroidViewViewOnClickListener = null;
        DialogModel dialogModel = mDialogModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the listener null, which clears the button's click handler.
                if (dialogModel != null) {
                    // read dialogModel::onClickOk
                    dialogModelOnClickOkAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(dialogModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dialogModelOnClickOkAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        public OnClickListenerImpl setValue(DialogModel value) {
            this.value = value;
            // A null model gives null, so the caller can set the result on the button directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so once a rebind has run, clicks reach the newest model
            // even though the listener object stays the same.
            this.value.onClickOk(arg0); 
        }
    }

    public static VDialogArticleSendSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogArticleSendSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDialogArticleSendSuccessBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_article_send_success, root, attachToRoot, bindingComponent);
    }
    public static VDialogArticleSendSuccessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogArticleSendSuccessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root tag.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_article_send_success, null, false), bindingComponent);
    }
    public static VDialogArticleSendSuccessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogArticleSendSuccessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, makes bind throw.
        if (!"layout/v_dialog_article_send_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogArticleSendSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        0: dialogModel
        1: null
    flag mapping end*/
}
