/*
 * Binds an expert-complaint screen's eight views to an ExpertComplainModel. The model's avatar,
 * nick name, job, company and content fill an image, three text views and an edit text, and edits
 * in that edit text flow back into the model. The model's submit action becomes the button's click
 * listener, and its handler's go-back action becomes the click listener of the first image.
 * setComplain and the property callbacks from the observed model and handler only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and rewrites just the views whose bits are set. The static inflate and bind methods create
 * the binding over the f_expert_complain layout.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;

import de.hdodenhof.CircleImageView;

public class FExpertComplainBinding extends ViewDataBinding {
    /**
     * With no include table and no id-only views, mapBindings fills the eight view slots from the
     * layout's tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slots 0 to 7 of the mapBindings array: mboundView1 gets the go-back listener, 2 the avatar,
     * 3 to 5 the nick name, job and company, 6 the editable content and 7 the submit listener.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final CircleImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.EditText mboundView6;
    private final android.widget.Button mboundView7;
    // variables
    private nordavik.com.org.ViewModel.ExpertComplainModel mComplain;
    // listeners
    private OnClickListenerImpl1 mComplainOnClickSubmitAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created lazily in executeBindings and then reused, with only
     * their target swapped through setValue.
     */
    private OnClickListenerImpl mHandlerComplainOnClickGoBackAndroidViewViewOnClickListener;
    /**
     * Two-way half of the content binding, attached to mboundView6 as a text watcher during a full
     * rebind. Each user edit copies the field's current string into complain.setContent, and
     * nothing happens while no model is set.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of complain.content
            //         is complain.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // complain != null
            boolean complainJavaLangObjectNull = false;
            // complain
            nordavik.com.org.ViewModel.ExpertComplainModel complain = mComplain;



            // The model is read once into a local, so the null check and the setter act on the
            // same reference.
            complainJavaLangObjectNull = (complain) != (null);
            if (complainJavaLangObjectNull) {




                complain.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FExpertComplainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 for the model's handler and slot 1 for the
        // model itself, matching onFieldChange.
        super(bindingComponent, root, 2);
        // 8 is the count of bound views, and the returned array is indexed by each view's binding
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clearing the tag after lookup removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((CircleImageView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.EditText) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.Button) bindings[7]);
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every view and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so this one bit refreshes all views, and only this bit attaches the text
                // watcher.
                mDirtyFlags = 0x80L;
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
            // An unknown variable id changes nothing and returns false, so the caller can tell the
            // layout has no such variable.
            case 72 : // complain
                setComplain((nordavik.com.org.ViewModel.ExpertComplainModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setComplain(nordavik.com.org.ViewModel.ExpertComplainModel Complain) {
        // Observes the new model in slot 1 in place of the old one, so its property changes reach
        // onChangeComplain.
        updateRegistration(1, Complain);
        this.mComplain = Complain;
        synchronized(this) {
            // 0x2 marks the model itself as changed. It is part of every model-driven mask, so a
            // new model rewrites all texts, the avatar and both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.ExpertComplainModel getComplain() {
        return mComplain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class this change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCompl((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeComplain((nordavik.com.org.ViewModel.ExpertComplainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerCompl(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerCompl, int fieldId) {
        // Only field id 0, the data binding id for a whole-object change, marks the handler bit
        // 0x1. Other handler properties are ignored because only the handler reference is bound.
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
    private boolean onChangeComplain(nordavik.com.org.ViewModel.ExpertComplainModel Complain, int fieldId) {
        // Each bound property has its own bit, so a change redraws only its view. For example, an
        // avatar change sets 0x4: 0x4 & 0x86 is nonzero, so the image reloads, while 0x4 & 0x8a is
        // zero, so the nick name is left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 41: { // avatar
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 71: { // company
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 76: { // content
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 125: { // job
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 145: { // nickName
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags: 0x1 handler, 0x2 model, 0x4 avatar, 0x8 nickName, 0x10 job, 0x20
     * company, 0x40 content, 0x80 full rebind. Each view's mask is its own bit plus 0x2 and 0x80,
     * and the go-back listener's mask also includes 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes arriving during this
            // pass set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainCompany = null;
        android.view.View.OnClickListener complainOnClickSubmitAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerCompl = null;
        java.lang.String complainNickName = null;
        // The locals stay null unless read below, so a null model clears every text, the avatar
        // and both listeners.
        nordavik.com.org.ViewModel.ExpertComplainModel complain = mComplain;
        android.view.View.OnClickListener handlerComplainOnClickGoBackAndroidViewViewOnClickListener = null;
        java.lang.String complainContent = null;
        java.lang.String complainAvatar = null;
        java.lang.String complainJob = null;

        // 0xff covers all eight bits, and each read inside runs only when its group's bits are
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x82L) != 0) {


                    // setValue points the reused listener at the current model and returns null
                    // for a null model, so the button then gets no listener at all.
                    complainOnClickSubmitAndroidViewViewOnClickListener = ((complain) == (null)) ? (null) : ((mComplainOnClickSubmitAndroidViewViewOnClickListener == null) ? (mComplainOnClickSubmitAndroidViewViewOnClickListener = (new OnClickListenerImpl1())) : mComplainOnClickSubmitAndroidViewViewOnClickListener).setValue(complain);
            }
            if ((dirtyFlags & 0x83L) != 0) {


                    if (complain != null) {
                        // read complain.Handler
                        handlerCompl = complain.getHandler();
                    }
                    // Re-registers slot 0 with whatever handler the model now returns, so a
                    // different or null handler replaces the one observed before.
                    updateRegistration(0, handlerCompl);


                    // Same lazy reuse as the submit listener, but targeting the handler's
                    // onClickGoBack.
                    handlerComplainOnClickGoBackAndroidViewViewOnClickListener = ((handlerCompl) == (null)) ? (null) : ((mHandlerComplainOnClickGoBackAndroidViewViewOnClickListener == null) ? (mHandlerComplainOnClickGoBackAndroidViewViewOnClickListener = (new OnClickListenerImpl())) : mHandlerComplainOnClickGoBackAndroidViewViewOnClickListener).setValue(handlerCompl);
            }
            if ((dirtyFlags & 0x8aL) != 0) {


                    if (complain != null) {
                        // read complain.nickName
                        complainNickName = complain.getNickName();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (complain != null) {
                        // read complain.company
                        complainCompany = complain.getCompany();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {


                    if (complain != null) {
                        // read complain.avatar
                        complainAvatar = complain.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {


                    if (complain != null) {
                        // read complain.job
                        complainJob = complain.getJob();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (complain != null) {
                        // read complain.content
                        complainContent = complain.getContent();
                    }
            }
        }
        // View writes follow all reads, and each uses the same mask as its read, so a view is
        // touched only when its value was read.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView1.setOnClickListener(handlerComplainOnClickGoBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The avatar string, which may be null, is handed to ViewUtil.imageLoader for the
            // circular image view.
            ViewUtil.imageLoader(this.mboundView2, complainAvatar);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, complainNickName);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, complainJob);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, complainCompany);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a user
            // edit echoed back through the model does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, complainContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full rebind (after construction or invalidateAll), not on each
            // model change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView7.setOnClickListener(complainOnClickSubmitAndroidViewViewOnClickListener);
        }
    }

    public static FExpertComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the overloads fall back to
        // DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FExpertComplainBinding) DataBindingUtil.inflate(inflater, R.layout.f_expert_complain, root, attachToRoot, bindingComponent);
    }
    public static FExpertComplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertComplainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the result directly.
        return bind(inflater.inflate(R.layout.f_expert_complain, null, false), bindingComponent);
    }
    public static FExpertComplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertComplainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from f_expert_complain. Any other view, including an
        // untagged one, is rejected with a RuntimeException.
        if (!"layout/f_expert_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FExpertComplainBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            // Returning null for a null target lets executeBindings put the result straight onto
            // the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's onClickGoBack.
            value.onClickGoBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.ExpertComplainModel value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.ExpertComplainModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's onClickSubmit.
            value.onClickSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
