/*
 * Binds one SelectPhotoModel to a photo dialog layout and wires four clickable views to the
 * model's onClickCamera, onClickPicture, onClickFinish and onClickCancel. setPhotoSelector and the
 * model's whole-object change callback set bit 0x1 in mDirtyFlags under a lock and request a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes the flags, resets them to zero, and
 * rebuilds all four listeners together whenever either bit is present. Each listener is a small
 * reusable holder that forwards a click to one model method. Instances are created through the
 * static inflate and bind methods, which require the root view's tag to match this layout.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class VDialogModifyPhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.Button mboundView3;
    private final android.widget.Button mboundView4;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private nordavik.com.org.ViewModel.SelectPhotoModel mPhotoSelector;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogModifyPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five bound views come back here: the root RelativeLayout at index 0, two LinearLayouts
        // at 1 and 2, and two Buttons at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass rewires all four views even if
                // the model has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 167 is the only variable this layout accepts; any other id is refused with false.
            case 167 :
                setPhotoSelector((nordavik.com.org.ViewModel.SelectPhotoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPhotoSelector(nordavik.com.org.ViewModel.SelectPhotoModel PhotoSelector) {
        // The slot 0 registration routes the model's later change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, PhotoSelector);
        this.mPhotoSelector = PhotoSelector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raised with id 167, the same id setVariable accepts, for observers of this binding.
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.SelectPhotoModel getPhotoSelector() {
        return mPhotoSelector;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoSelecto((nordavik.com.org.ViewModel.SelectPhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoSelecto(nordavik.com.org.ViewModel.SelectPhotoModel PhotoSelector, int fieldId) {
        // Only field id 0, a change of the whole model, is acted on. Every other field id returns
        // false, because each view here depends on the model object itself and not on a single
        // property.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock keeps a change made during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener photoSelectorOnClickFinishAndroidViewViewOnCl = null;
        android.view.View.OnClickListener photoSelectorOnClickCancelAndroidViewViewOnCl1 = null;
        nordavik.com.org.ViewModel.SelectPhotoModel photoSelector = mPhotoSelector;
        android.view.View.OnClickListener photoSelectorOnClickPictureAndroidViewViewOnCl2 = null;
        android.view.View.OnClickListener photoSelectorOnClickCameraAndroidViewViewOnCl3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four locals stay null and every view below has its
                // listener cleared. Otherwise each holder is created once, reused on later passes,
                // and pointed at the current model.
                if (photoSelector != null) {
                    // read (photoSelector::onClickFinish)
                    photoSelectorOnClickFinishAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(photoSelector));
                    // read (photoSelector::onClickCancel)
                    photoSelectorOnClickCancelAndroidViewViewOnCl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(photoSelector));
                    // read (photoSelector::onClickPicture)
                    photoSelectorOnClickPictureAndroidViewViewOnCl2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(photoSelector));
                    // read (photoSelector::onClickCamera)
                    photoSelectorOnClickCameraAndroidViewViewOnCl3 = (((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(photoSelector));
                }
        }
        // Uses the same 0x3 mask as the read block, so the four views are always rewired together,
        // never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views map to actions as follows: first LinearLayout to camera, second LinearLayout
            // to picture, first Button to finish, second Button to cancel.
            this.mboundView1.setOnClickListener(photoSelectorOnClickCameraAndroidViewViewOnCl3);
            this.mboundView2.setOnClickListener(photoSelectorOnClickPictureAndroidViewViewOnCl2);
            this.mboundView3.setOnClickListener(photoSelectorOnClickFinishAndroidViewViewOnCl);
            this.mboundView4.setOnClickListener(photoSelectorOnClickCancelAndroidViewViewOnCl1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. Each of the four holder classes keeps its own
         * reference, set only through setValue.
         */
        private nordavik.com.org.ViewModel.SelectPhotoModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.SelectPhotoModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickFinish; this relies on setValue having stored a
            // non-null model, which executeBindings ensures before installing the holder.
            this.value.onClickFinish(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but it forwards to onClickCancel and is
     * installed on the second Button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.SelectPhotoModel value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.SelectPhotoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Same holder pattern; it forwards to onClickPicture and is installed on the second
     * LinearLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.SelectPhotoModel value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.ViewModel.SelectPhotoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPicture(arg0); 
        }
    }
    /**
     * Same holder pattern; it forwards to onClickCamera and is installed on the first
     * LinearLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.SelectPhotoModel value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.SelectPhotoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCamera(arg0); 
        }
    }
    public static VDialogModifyPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogModifyPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates v_dialog_modify_photo, optionally attaches it to root, and
        // builds this binding with the given component.
        return (VDialogModifyPhotoBinding)android.databinding.DataBindingUtil.<VDialogModifyPhotoBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_modify_photo, root, attachToRoot, bindingComponent);
    }
    public static VDialogModifyPhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogModifyPhotoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_modify_photo, null, false), bindingComponent);
    }
    public static VDialogModifyPhotoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogModifyPhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout's marker is accepted; a missing or different
        // tag throws before any cast is attempted.
        if (!"layout/v_dialog_modify_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogModifyPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        0: photoSelector
        1: null
    flag mapping end*/
}
