/*
 * Binds a UserInfoModel to the views of the f_apply_expert_complete_info layout: five editable
 * text fields, phone and job text, an avatar image, the visibility of the next-step button, and
 * click listeners for photo, job, industry, next step and cancel. Pending work is kept as bits in
 * mDirtyFlags. setUserInfo, invalidateAll and onFieldChange set those bits under a lock, and
 * executeBindings takes and clears them, then reads only the model properties whose bit is set and
 * pushes them into the matching views. Edits typed into the five EditTexts flow back into the
 * model through the InverseBindingListener fields, via text watchers installed on the
 * invalidate-all pass. Instances come from the static inflate and bind methods, which require the
 * layout's tag on the root view.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;

public class FApplyExpertCompleteInfoBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings maps no included layouts and no views that are
     * known only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds= null;

    // views
    public final android.widget.EditText editText;
    /**
     * editText shows and edits userInfo.company (bindings[8]) and editText4 shows and edits
     * userInfo.nickname (bindings[4]); the numbered mboundView fields are named after their index
     * in the bindings array.
     */
    public final android.widget.EditText editText4;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cancel button; its listener forwards to the model's handler, not to the model itself.
     */
    private final android.widget.Button mboundView1;
    private final android.widget.LinearLayout mboundView10;
    /**
     * Holds the industry text and writes edits back through industryListener; mboundView10 around
     * it opens the industry selection on click.
     */
    private final android.widget.EditText mboundView11;
    private final android.widget.TextView mboundView12;
    /**
     * Next-step button, which is both clickable and shown or hidden by userInfo.appling.
     */
    private final android.widget.Button mboundView13;
    private final android.widget.RelativeLayout mboundView2;
    private final de.hdodenhof.CircleImageView mboundView3;
    private final android.widget.EditText mboundView5;
    private final android.widget.LinearLayout mboundView6;
    /**
     * Job is shown read-only here; it is chosen through the click on mboundView6, not typed in.
     */
    public final android.widget.TextView textView5;
    private final android.widget.EditText mboundView9;
    // variables
    private nordavik.com.org.ViewModel.UserInfoModel mUserInfo;

    // listeners
    private OnClickListenerImpl3 nextStepClickListener;
    /**
     * Listener objects are created lazily in executeBindings and then reused, only retargeted
     * through setValue on each rebind.
     */
    private OnClickListenerImpl1 cancelClickListener;
    private OnClickListenerImpl jobClickListener;
    private OnClickListenerImpl4 industryClickListener;
    private OnClickListenerImpl2 photoClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener companyListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.company
            //         is userInfo.setCompany((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;



            // With no model bound, the typed text is dropped; nothing is stored until setUserInfo
            // supplies a model, after which the EditText still holds whatever the user typed.
            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {




                userInfo.setCompany(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener nicknameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.nickname
            //         is userInfo.setNickname((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;



            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {




                // Same pattern as companyListener, reading editText4 into the nickname property.
                userInfo.setNickname(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener industryListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.industry
            //         is userInfo.setIndustry((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;



            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {




                // Same pattern for industry, reading mboundView11; if the model reports the change
                // back through field 117, the binding marks flag 0x100 and rewrites the same
                // EditText on the next pass.
                userInfo.setIndustry(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener realnameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.realname
            //         is userInfo.setRealname((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;



            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {




                // Realname is read from mboundView5, the EditText that executeBindings fills from
                // getRealname.
                userInfo.setRealname(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener zoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.zone
            //         is userInfo.setZone((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;



            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {




                // Zone is read from mboundView9, the EditText that executeBindings fills from
                // getZone.
                userInfo.setZone(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FApplyExpertCompleteInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable objects tracked: local id 0 for the handler and local
        // id 1 for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 14 views are mapped, indices 0 to 13; the indices are spread over the fields below, so
        // editText is index 8 and textView5 is index 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[8];
        this.editText.setTag(null);
        this.editText4 = (android.widget.EditText) bindings[4];
        this.editText4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[7];
        this.textView5.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers for the inverse
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 11 is set. Every mask tested in executeBindings includes 0x800, so one
            // pass with this bit rereads every property and reinstalls every listener and text
            // watcher.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by onFieldChange whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 233 is the variable id for userInfo; any other id returns false so the caller knows
            // the variable does not belong to this layout.
            case 233 : // userInfo
                setUserInfo((nordavik.com.org.ViewModel.UserInfoModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }


    public void setUserInfo(nordavik.com.org.ViewModel.UserInfoModel userInfo) {
        // Moves observation to the new model under local id 1, so its property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Flag 1 marks the whole model dirty, and every property mask contains 0x2, so
            // swapping models rereads all properties and rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.UserInfoModel getUserInfo() {
        return mUserInfo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the handler registered in executeBindings and local id 1 is the model
        // registered in setUserInfo; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerUserI((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeUserInfo((nordavik.com.org.ViewModel.UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerUserI(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerUserI, int fieldId) {
        switch (fieldId) {
            // Only the handler's all-fields notification (field 0) matters: it sets flag 0 so the
            // cancel listener is rebuilt; other field ids return false.
            case 0: { // _all
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfo(nordavik.com.org.ViewModel.UserInfoModel UserInfo, int fieldId) {
        // Each known property id sets one flag bit, and returning true asks the base class for a
        // rebind. For example, a nickname change (146) sets 0x8; in executeBindings 0x8 & 0x80a is
        // nonzero, so only getNickname is read and only editText4 is updated.
        switch (fieldId) {
            case 0: { // _all
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 26: { // appling
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 117: { // industry
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 125: { // job
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 146: { // nickname
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 165: { // phone
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 178: { // realname
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 257: { // zone
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Flags are copied and cleared under the same lock that the setters use, so a change
            // arriving during this pass sets a bit in the fresh mDirtyFlags and gets its own pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoZone = null;
        java.lang.String userInfoCompany = null;
        java.lang.String userInfoNickname = null;
        android.view.View.OnClickListener userInfoFragmentGoBackHandlerNextStepClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener userInfoFragmentGoBackHandlerCancelClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener userInfoFragmentGoBackHandlerJobClickListenerAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerUserI = null;
        android.view.View.OnClickListener userInfoFragmentGoBackHandlerIndustryClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String userInfoIndustry = null;
        java.lang.String userInfoJob = null;
        int userInfoApplingViewVISIBLEViewGONE = 0;
        java.lang.String userInfoRealname = null;
        java.lang.String userInfoPhone = null;
        android.view.View.OnClickListener userInfoFragmentGoBackHandlerPhotoClickListenerAndroidViewViewOnClickListener = null;
        boolean userInfoAppling = false;
        // The model is read once, so every property read in this pass comes from the same object
        // even if setUserInfo runs meanwhile.
        nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;


        // 0xfff covers flags 0 through 11; flags 12 and 13 are only set inside this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc02 is invalidate-all (0x800), appling (0x400) and model (0x2). With no model,
            // appling stays false and the button ends up GONE.
            if (((dirtyFlags & 0xc02L) != 0) && (userInfo != null)) {
                // read userInfo.appling
                userInfoAppling = userInfo.isAppling();
            }
            // The handler is reread and re-registered under local id 0 on any model, handler or
            // full pass, so a replaced handler is observed; with no model the registration gets
            // null.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.handler
                        HandlerUserI = userInfo.getHandler();
                    }
                    updateRegistration(0, HandlerUserI);
            }
            // Each mask is invalidate-all, the model bit and the property's own bit: for example
            // 0x842 is 0x800, company 0x40 and 0x2. A null model leaves the local null, so the
            // view is then set to null text.
            if (((dirtyFlags & 0x842L) != 0) && (userInfo != null)) {
                // read userInfo.company
                userInfoCompany = userInfo.getCompany();
            }
            if (((dirtyFlags & 0x80aL) != 0) && (userInfo != null)) {
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
            }
            if (((dirtyFlags & 0x902L) != 0) && (userInfo != null)) {
                // read userInfo.industry
                userInfoIndustry = userInfo.getIndustry();
            }
            if (((dirtyFlags & 0x812L) != 0) && (userInfo != null)) {
                // read userInfo.realname
                userInfoRealname = userInfo.getRealname();
            }
            if (((dirtyFlags & 0x882L) != 0) && (userInfo != null)) {
                // read userInfo.zone
                userInfoZone = userInfo.getZone();
            }
            if (((dirtyFlags & 0xa02L) != 0) && (userInfo != null)) {
                // read userInfo.phone
                userInfoPhone = userInfo.getPhone();
            }
            if (((dirtyFlags & 0x822L) != 0) && (userInfo != null)) {
                // read userInfo.job
                userInfoJob = userInfo.getJob();
            }
            if (((dirtyFlags & 0x806L) != 0) && (userInfo != null)) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
            }


            // The four model listeners depend only on which model object is bound (0x802), not on
            // its properties. With no model they stay null and the views get no listener.
            if ((dirtyFlags & 0x802L) != 0) {

                    if (userInfo != null) {
                        // read userInfo::onClickNextStep
                        userInfoFragmentGoBackHandlerNextStepClickListenerAndroidViewViewOnClickListener = (((nextStepClickListener == null) ? (nextStepClickListener = new OnClickListenerImpl3()) : nextStepClickListener).setValue(userInfo));
                        // read userInfo::onSelectIndustry
                        userInfoFragmentGoBackHandlerIndustryClickListenerAndroidViewViewOnClickListener = (((industryClickListener == null) ? (industryClickListener = new OnClickListenerImpl4()) : industryClickListener).setValue(userInfo));
                        // read userInfo::onClickPhoto
                        userInfoFragmentGoBackHandlerPhotoClickListenerAndroidViewViewOnClickListener = (((photoClickListener == null) ? (photoClickListener = new OnClickListenerImpl2()) : photoClickListener).setValue(userInfo));
                        // read userInfo::onSelectJob
                        userInfoFragmentGoBackHandlerJobClickListenerAndroidViewViewOnClickListener = (((jobClickListener == null) ? (jobClickListener = new OnClickListenerImpl()) : jobClickListener).setValue(userInfo));
                    }
            }
            // Cancel targets the handler; if getHandler returned null, the listener stays null and
            // mboundView1 loses its click listener.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (HandlerUserI != null) {
                        // read HandlerUserI::onClickCancel
                        userInfoFragmentGoBackHandlerCancelClickListenerAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl1()) : cancelClickListener).setValue(HandlerUserI));
                    }
            }


            // appling true gives VISIBLE and false gives GONE, as does having no model.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (userInfoAppling) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // userInfo.appling ? View.VISIBLE : View.GONE
                userInfoApplingViewVISIBLEViewGONE = userInfoAppling ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Watchers are installed only on the invalidate-all pass; each passes its inverse
            // listener as the after-change callback, so typed text is copied into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, industryListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realnameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zoneListener);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, userInfoCompany);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, userInfoNickname);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // Set whenever model, handler or full flags change, possibly to null.
            this.mboundView1.setOnClickListener(userInfoFragmentGoBackHandlerCancelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The industry row, next-step button, photo area and job row all share the 0x802
            // condition, because their listeners only change when the model object changes.
            this.mboundView10.setOnClickListener(userInfoFragmentGoBackHandlerIndustryClickListenerAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(userInfoFragmentGoBackHandlerNextStepClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(userInfoFragmentGoBackHandlerPhotoClickListenerAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(userInfoFragmentGoBackHandlerJobClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userInfoIndustry);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            // Phone is one-way: mboundView12 is a TextView with no inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userInfoPhone);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Visibility is updated whenever appling, the model or full flags change.
            this.mboundView13.setVisibility(userInfoApplingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            // Hands the avatar value, which is null when no model is bound, to
            // ViewUtil.imageLoader for the avatar view.
            ViewUtil.imageLoader(this.mboundView3, userInfoAvatar);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoRealname);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userInfoZone);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            // Job text is one-way; it changes only when the model reports job (0x20) or on model
            // and full passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userInfoJob);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener instead of one
            // with no target; it still stores the value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSelectJob.
            this.value.onSelectJob(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSelectIndustry.
            this.value.onSelectIndustry(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler's onClickCancel, not to the model.
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's onClickNextStep.
            this.value.onClickNextStep(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's onClickPhoto.
            this.value.onClickPhoto(arg0); 
        }
    }

    /**
     * Uses DataBindingUtil's default component; the overload below does the work.
     */
    public static FApplyExpertCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FApplyExpertCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding for
        // it.
        return android.databinding.DataBindingUtil.<FApplyExpertCompleteInfoBinding>inflate(inflater, R.layout.f_apply_expert_complete_info, root, attachToRoot, bindingComponent);
    }
    public static FApplyExpertCompleteInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FApplyExpertCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks and binds the resulting root
        // through bind.
        return bind(inflater.inflate(R.layout.f_apply_expert_complete_info, null, false), bindingComponent);
    }
    public static FApplyExpertCompleteInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FApplyExpertCompleteInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including none, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/f_apply_expert_complete_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FApplyExpertCompleteInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userInfo.handler
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): userInfo.avatar
        flag 3 (0x8L): userInfo.nickname
        flag 4 (0x10L): userInfo.realname
        flag 5 (0x20L): userInfo.job
        flag 6 (0x40L): userInfo.company
        flag 7 (0x80L): userInfo.zone
        flag 8 (0x100L): userInfo.industry
        flag 9 (0x200L): userInfo.phone
        flag 10 (0x400L): userInfo.appling
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): userInfo.appling ? View.VISIBLE : View.GONE (false branch)
        flag 13 (0x2000L): userInfo.appling ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
