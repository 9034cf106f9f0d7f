/*
 * Binds a feedback screen to a MyFeedbackModel. Two edit texts show the model's feel and contact
 * strings and write user edits back, and a button calls the model's onClickCommit. The model's
 * handler is passed down to an included tab bar binding. setFeedback and change callbacks from the
 * model and its handler set bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits, updates only the affected views, then flushes the included binding. invalidateAll
 * and hasPendingBindings also reach into the included binding, so both are refreshed and checked
 * together.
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

public class FFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table spans the five binding slots. v_tabbar_dimgray is included under the
        // root at index 0, and its binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_dimgray"},
            new int[] {4},
            new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    private final VTabbarDimgrayBinding mboundView4;
    /**
     * Slots 0 to 3 hold the root layout, the feel edit text, the contact edit text and the commit
     * button, as executeBindings uses them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private nordavik.com.org.ViewModel.MyFeedbackModel mFeedback;
    // listeners
    private OnClickListenerImpl mFeedbackOnClickCommitAndroidViewViewOnClickListener;
    /**
     * Two-way half of feel: once attached during a full rebind, each text change in mboundView1 is
     * copied into feedback.setFeel. It is skipped while no model is set.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedback.feel
            //         is feedback.setFeel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // feedback != null
            boolean feedbackJavaLangObjectNull = false;
            // feedback
            nordavik.com.org.ViewModel.MyFeedbackModel feedback = mFeedback;



            feedbackJavaLangObjectNull = (feedback) != (null);
            if (feedbackJavaLangObjectNull) {




                feedback.setFeel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same two-way write-back for contact on mboundView2.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedback.contact
            //         is feedback.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // feedback
            nordavik.com.org.ViewModel.MyFeedbackModel feedback = mFeedback;
            // feedback != null
            boolean feedbackJavaLangObjectNull = false;



            feedbackJavaLangObjectNull = (feedback) != (null);
            if (feedbackJavaLangObjectNull) {




                feedback.setContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FFeedbackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the handler read from the model and 1 for the model itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The include yields a binding object rather than a view, so no tag is cleared for it.
        this.mboundView4 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[4];
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.EditText) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.Button) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included tab bar is invalidated as well, so its views refresh in the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            // An unknown id returns false and changes nothing.
            case 100 : // feedback
                setFeedback((nordavik.com.org.ViewModel.MyFeedbackModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFeedback(nordavik.com.org.ViewModel.MyFeedbackModel Feedback) {
        // Slot 1 now observes this model instead of any previous one.
        updateRegistration(1, Feedback);
        this.mFeedback = Feedback;
        synchronized(this) {
            // 0x2 is in every model-driven mask, so a new model refreshes both fields, the commit
            // listener and the tab bar handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.MyFeedbackModel getFeedback() {
        return mFeedback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the change by observation slot, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerFeedb((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeFeedback((nordavik.com.org.ViewModel.MyFeedbackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerFeedb(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerFeedb, int fieldId) {
        // Only field id 0, a whole-object change, counts for the handler, because only its
        // reference is passed on.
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
    private boolean onChangeFeedback(nordavik.com.org.ViewModel.MyFeedbackModel Feedback, int fieldId) {
        // For example, a contact change sets 0x8: 0x8 & 0x1a is nonzero, so mboundView2 is
        // rewritten, while 0x8 & 0x16 is zero, so the feel field stays as is.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 75: { // contact
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 101: { // feel
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags: 0x1 handler, 0x2 model, 0x4 feel, 0x8 contact, 0x10 full rebind. Each
     * mask below is its own bit plus 0x2 and 0x10.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes arriving during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackFeel = null;
        // A null model leaves every read value null, which clears both fields, removes the commit
        // listener and passes a null handler to the tab bar.
        nordavik.com.org.ViewModel.MyFeedbackModel feedback = mFeedback;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerFeedb = null;
        android.view.View.OnClickListener feedbackOnClickCommitAndroidViewViewOnClickListener = null;
        java.lang.String feedbackContact = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (feedback != null) {
                        // read feedback.Handler
                        handlerFeedb = feedback.getHandler();
                    }
                    // Re-registers slot 0 so the binding observes whichever handler the model now
                    // returns, or none.
                    updateRegistration(0, handlerFeedb);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (feedback != null) {
                        // read feedback.contact
                        feedbackContact = feedback.getContact();
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {


                    // The listener is created once and then retargeted, and a null model yields a
                    // null listener.
                    feedbackOnClickCommitAndroidViewViewOnClickListener = ((feedback) == (null)) ? (null) : ((mFeedbackOnClickCommitAndroidViewViewOnClickListener == null) ? (mFeedbackOnClickCommitAndroidViewViewOnClickListener = (new OnClickListenerImpl())) : mFeedbackOnClickCommitAndroidViewViewOnClickListener).setValue(feedback);
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (feedback != null) {
                        // read feedback.feel
                        feedbackFeel = feedback.getFeel();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The handler goes to the included binding, whose own pass runs at the end of this
            // method.
            this.mboundView4.setHandler(handlerFeedb);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackFeel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both text watchers are attached only on a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackContact);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(feedbackOnClickCommitAndroidViewViewOnClickListener);
        }
        // Flushes the included binding immediately, so the tab bar reflects the handler set above
        // in this same pass.
        mboundView4.executePendingBindings();
    }

    public static FFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.f_feedback, root, attachToRoot, bindingComponent);
    }
    public static FFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.f_feedback, null, false), bindingComponent);
    }
    public static FFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with the f_feedback marker is accepted. Anything else, including an
        // untagged view, throws.
        if (!"layout/f_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FFeedbackBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.MyFeedbackModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.MyFeedbackModel value) {
            this.value = value;
            // A null model returns null, so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's onClickCommit.
            value.onClickCommit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
