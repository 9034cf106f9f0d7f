/*
 * Connects a dialog layout with two buttons to a DialogModel, so that taps on the buttons go to
 * the model's onClickOk and onClickCancel methods. The static inflate and bind methods build an
 * instance from the layout, and the constructor looks up the views and schedules a first binding
 * pass. setModel stores the model, observes it and sets a dirty bit. executeBindings later reads
 * and clears the dirty bits under a lock and re-attaches the click listeners. The mDirtyFlags
 * field is shared by every method that requests a rebind and by the pass that consumes it.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import nordavik.com.org.ViewModel.DialogModel;

public class VDialogAdviceConfirmBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * found only by ID, so mapBindings returns just the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button cancel;
    private final RelativeLayout mboundView0;
    private final Button mboundView2;
    // variables
    private DialogModel mModel;
    /**
     * These listener objects are created once and then re-pointed at the current model on each
     * pass, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that setModel registers through updateRegistration. Changes on
        // any other slot return false, and returning false requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((nordavik.com.org.ViewModel.DialogModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(nordavik.com.org.ViewModel.DialogModel Model, int fieldId) {
        // Only fieldId 0, a notice that the whole object changed, marks the binding dirty. A
        // notice about a single named property returns false, because this layout reads only the
        // model's click methods.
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

    public VDialogAdviceConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings collects the three tagged views: index 0 is the root layout, and indexes 1
        // and 2 are the buttons. Each tag is then cleared, because the tags were needed only for
        // this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[1];
        this.cancel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll must run last, after every view field is assigned, so that the first
        // binding pass attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1L. Bit 0x2 falls inside the 0x3 mask
                // that executeBindings tests, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L the field holds before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 140 is the same id that setModel passes to notifyPropertyChanged. Any other
        // id returns false, so the caller can tell that this layout has no such variable.
        switch (variableId) {
            case 140 :
                setModel((nordavik.com.org.ViewModel.DialogModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(nordavik.com.org.ViewModel.DialogModel Model) {
        // The model is registered before it is stored, so the previous model stops being observed
        // and the new model's notices arrive on slot 0. A null model is accepted.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.DialogModel getModel() {
        return mModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while the
            // views are being updated then sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.DialogModel Model = mModel;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;

        // For example, after setModel the flags are 0x1, and 0x1 & 0x3 is not zero, so both
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both listener locals stay null, so the click handlers on both
                // buttons are cleared.
                if (Model != null) {
                    // read Model::onClickOk
                    androidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Model));
                    // read Model::onClickCancel
                    androidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(Model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one mask, so they are always updated together.
            this.cancel.setOnClickListener(androidViewViewOnCl);
            this.mboundView2.setOnClickListener(androidViewViewOnCl1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        /**
         * setValue returns null for a null model. A listener with no model is therefore never
         * attached, which is why onClick can call the model without a check.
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

    public static VDialogAdviceConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdviceConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, attaching the view
        // to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<VDialogAdviceConfirmBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_confirm, root, attachToRoot, bindingComponent);
    }
    public static VDialogAdviceConfirmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdviceConfirmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and without attaching. The tag check in bind then
        // confirms that it is the expected layout.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_advice_confirm, null, false), bindingComponent);
    }
    public static VDialogAdviceConfirmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogAdviceConfirmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag for this exact layout. Any other tag, or none at all,
        // throws a RuntimeException instead of binding the wrong views.
        if (!"layout/v_dialog_advice_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogAdviceConfirmBinding(bindingComponent, view);
    }
}
