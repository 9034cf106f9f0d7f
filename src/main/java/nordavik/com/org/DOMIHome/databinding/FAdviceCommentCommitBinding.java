/*
 * Binds a DialogModel to the f_advice_comment_commit layout, whose only bound action is the button
 * mboundView1. When a model is set, a click on that button calls the model's onClickOk; with no
 * model the listener is cleared. setDialog and change notifications from the model set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes a snapshot of those bits, clears
 * them and attaches the listener again.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.DialogModel;

public class FAdviceCommentCommitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private DialogModel mDialog;
    private final RelativeLayout mboundView0;
    private final Button mboundView1;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bits: 0x1 means the dialog model was set or notified, 0x2 means full invalidation; -1 marks
     * everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FAdviceCommentCommitBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, holds the DialogModel; mapBindings locates two views, the root
        // and the button.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((Button) (bindings[1]));
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to rebind the button, because the only mask tested is 0x3.
            mDirtyFlags = 0x2L;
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
            // Only variable id 88 is bound here; any other id returns false.
            case 88:
                setDialog((DialogModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(DialogModel dialog) {
        // The new model is observed in slot 0 before it is stored, so its notifications reach
        // onChangeDialog.
        updateRegistration(0, dialog);
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public DialogModel getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialog((DialogModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialog(DialogModel dialog, int fieldId) {
        // Only field id 0 sets 0x1; a notification for any other property id returns false and
        // causes no rebind, since no other dialog property is shown.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass start another pass.
            mDirtyFlags = 0;
        }
        // dialog
        DialogModel dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        android.view.View.OnClickListener mboundView1AndroidViewViewOnClickListener = null;

        if (((dirtyFlags & 0x3L) != 0)) {


                // read dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {


                    // read dialog::onClickOk
                    mboundView1AndroidViewViewOnClickListener = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(dialog);
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            // With a null dialog the listener passed here is null, which removes any earlier
            // listener from the button.
            this.mboundView1.setOnClickListener(mboundView1AndroidViewViewOnClickListener);
        }
    }

    /**
     * Overloads given a parent inflate through DataBindingUtil; the overloads without one inflate
     * the layout detached and then call bind.
     */
    public static FAdviceCommentCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceCommentCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((FAdviceCommentCommitBinding)(DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_advice_comment_commit, root, attachToRoot, bindingComponent)));
    }
    public static FAdviceCommentCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceCommentCommitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_advice_comment_commit, null, false), bindingComponent);
    }
    public static FAdviceCommentCommitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FAdviceCommentCommitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's binding tag, including a view with no tag, is
        // rejected with RuntimeException.
        if (!"layout/f_advice_comment_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FAdviceCommentCommitBinding(bindingComponent, view);
    }
    static {
        // There are no included layouts and no id-only views, so mapBindings finds just the two
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * setValue returns this object only for a non-null dialog, so an installed listener has a
     * model to call onClickOk on.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DialogModel value;
        public OnClickListenerImpl setValue(DialogModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOk(arg0); 
        }
    }
}
