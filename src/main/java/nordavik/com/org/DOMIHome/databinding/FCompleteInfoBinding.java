/*
 * Binds a fifteen-view layout to one UserInfoModel and, through it, to a FragmentGoBackHandler,
 * using a 64-bit dirty mask that records which sources changed. Change callbacks reach
 * onFieldChange, which sets one bit per model property, while setUserInfo and invalidateAll set
 * wider bits and request a rebind. executeBindings then takes and clears the mask, reads only the
 * properties whose bits are set, and pushes them into texts, a visibility, an avatar loader and
 * click listeners. Five EditTexts also copy typed text back into the model through inverse
 * listeners, and small stub classes forward clicks to the model or handler. The static inflate and
 * bind factories construct instances.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

/**
 * Views are looked up once in the constructor, and every later update goes through the dirty mask.
 * Adding a bound property therefore needs four matching pieces: a flag bit, a case in
 * onChangeUserInfo, a read guarded by a mask in executeBindings, and a view write guarded by the
 * same mask.
 */
public class FCompleteInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null, so mapBindings resolves no included layouts and no extra views by id; each
     * view below is reached only by its slot in the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final android.widget.EditText editText;
    /**
     * editText is bound two-way to company and editText4 to nickname, while textView5 only
     * displays job; these three are public and the views below are touched only inside this class.
     */
    public final android.widget.EditText editText4;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button cancelButton;
    private final android.widget.EditText zoneEdit;
    private final android.widget.LinearLayout industryLayout;
    private final android.widget.EditText industryEdit;
    private final android.widget.TextView phoneText;
    private final android.widget.Button nextStepButton;
    private final android.widget.Button saveButton;
    private final android.widget.RelativeLayout photoLayout;
    private final de.hdodenhof.CircleImageView avatarImage;
    private final android.widget.EditText realnameEdit;
    private final android.widget.LinearLayout jobLayout;
    public final android.widget.TextView textView5;
    // variables
    private OnClickListenerImpl mJobClickListener;
    private OnClickListenerImpl1 mCancelClickListener;
    private OnClickListenerImpl2 mPhotoClickListener;
    private OnClickListenerImpl3 mNextStepClickListener;
    /**
     * The bound model, possibly null; executeBindings and the inverse listeners read it at the
     * moment they run rather than capturing it earlier.
     */
    private nordavik.com.org.ViewModel.UserInfoModel mUserInfo;
    private OnClickListenerImpl4 mIndustryClickListener;
    private OnClickListenerImpl5 mSaveClickListener;
    /**
     * Fires when editText's text changes once its watcher is installed on a full pass, and copies
     * the text into userInfo.company. When no model is set, the text is dropped. The four
     * listeners below repeat this for their own EditText and setter.
     */
    private android.databinding.InverseBindingListener companyAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.company
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setCompany(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern: editText4's text goes to userInfo.nickname.
     */
    private android.databinding.InverseBindingListener nicknameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.nickname
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setNickname(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern: zoneEdit's text goes to userInfo.zone.
     */
    private android.databinding.InverseBindingListener zoneAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.zone
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zoneEdit);
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setZone(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern: industryEdit's text goes to userInfo.industry.
     */
    private android.databinding.InverseBindingListener industryAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.industry
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(industryEdit);
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setIndustry(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Same pattern: realnameEdit's text goes to userInfo.realname.
     */
    private android.databinding.InverseBindingListener realnameAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfo.realname
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(realnameEdit);
            // userInfo
            nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
            // userInfo != null
            boolean userInfoJavaLangObjectNull = false;

            userInfoJavaLangObjectNull = (userInfo) != (null);
            if (userInfoJavaLangObjectNull) {

                userInfo.setRealname(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Holds one bit per source, as listed in the flag mapping at the end of the class. It starts
     * with every bit set, but the constructor's invalidateAll replaces that with 0x800 before any
     * pass runs. Each later write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects the root of the f_complete_info layout, which bind checks through its tag. The 2
     * passed to super is the number of observable slots: slot 0 holds the handler and slot 1 holds
     * userInfo, matching the updateRegistration calls and the cases in onFieldChange.
     */
    public FCompleteInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // mapBindings collects the layout's 15 bound views into slots 0 to 14, and each index
        // below must match that view's position; a wrong index can fail on the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[9];
        // Each view's tag is cleared once the view is mapped; only the root keeps a link to this
        // binding, through setRootTag.
        this.editText.setTag(null);
        this.editText4 = (android.widget.EditText) bindings[5];
        this.editText4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[1];
        this.cancelButton.setTag(null);
        this.zoneEdit = (android.widget.EditText) bindings[10];
        this.zoneEdit.setTag(null);
        this.industryLayout = (android.widget.LinearLayout) bindings[11];
        this.industryLayout.setTag(null);
        this.industryEdit = (android.widget.EditText) bindings[12];
        this.industryEdit.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[13];
        this.phoneText.setTag(null);
        this.nextStepButton = (android.widget.Button) bindings[14];
        this.nextStepButton.setTag(null);
        this.saveButton = (android.widget.Button) bindings[2];
        this.saveButton.setTag(null);
        this.photoLayout = (android.widget.RelativeLayout) bindings[3];
        this.photoLayout.setTag(null);
        this.avatarImage = (de.hdodenhof.CircleImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.realnameEdit = (android.widget.EditText) bindings[6];
        this.realnameEdit.setTag(null);
        this.jobLayout = (android.widget.LinearLayout) bindings[7];
        this.jobLayout.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[8];
        this.textView5.setTag(null);
        // Attaches this binding to the root view, after which invalidateAll schedules the first,
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with flag 11 (0x800) alone rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x800, so the next pass reads each property and also installs the
     * five text watchers, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, i.e. a change has been recorded that executeBindings has not yet
     * taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It accepts only 233, the same id setUserInfo announces
     * through notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 233:
                setUserInfo((nordavik.com.org.ViewModel.UserInfoModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the model in slot 1, stores it, marks flag 1 under the lock and requests a rebind.
     * Flag 1 (0x2) is in every property mask, so all model-derived views and listeners are
     * refreshed, while the text watchers, tied to 0x800 alone, stay in place. Passing null is
     * handled: the next pass writes null texts and listeners and hides nextStepButton.
     */
    public void setUserInfo(nordavik.com.org.ViewModel.UserInfoModel UserInfo) {
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.UserInfoModel getUserInfo() {
        return mUserInfo;
    }

    /**
     * Routes change callbacks by slot: slot 0 is the handler registered in executeBindings, slot 1
     * the model registered in setUserInfo. A true result tells the base class that a bit was set
     * and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeUserInfo((nordavik.com.org.ViewModel.UserInfoModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 on the handler counts. It marks flag 0 (0x1), which appears only in mask
     * 0x803, so the only thing refreshed is the cancel button's listener.
     */
    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gives each model field id its own bit, named by the comment in each case; field id 0 marks
     * 0x2, the same bit setUserInfo sets, so every model-derived view is refreshed. Example: a
     * nickname change (146) sets 0x8. Of the inner masks in executeBindings, only 0x80a contains
     * 0x8, so only editText4 is rewritten. Unknown ids return false and leave the mask unchanged.
     */
    private boolean onChangeUserInfo(nordavik.com.org.ViewModel.UserInfoModel UserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 41: {
                // avatar
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 146: {
                // nickname
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 178: {
                // realname
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 125: {
                // job
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 71: {
                // company
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 257: {
                // zone
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 117: {
                // industry
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 165: {
                // phone
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 26: {
                // appling
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads from the model only the values whose mask bits are set,
     * then writes only the views whose bits are set, so untouched views keep their state. Each
     * value defaults to null, false or 0, and that default is what gets written when userInfo is
     * null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change recorded while this pass
        // runs lands in the fresh mask and is left for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoRealname = null;
        java.lang.String avatarUrl = null;
        java.lang.String userInfoCompany = null;
        java.lang.String userInfoIndustry = null;
        java.lang.String userInfoJob = null;
        android.view.View.OnClickListener jobLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener photoLayoutAndroidViewViewOnClickListener = null;
        int isApplingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener nextStepButtonAndroidViewViewOnClickListener = null;
        nordavik.com.org.ViewModel.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoNickname = null;
        android.view.View.OnClickListener cancelButtonAndroidViewViewOnClickListener = null;
        java.lang.String userInfoZone = null;
        android.view.View.OnClickListener industryLayoutAndroidViewViewOnClickListener = null;
        boolean isAppling = false;
        java.lang.String userInfoPhone = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handler = null;
        android.view.View.OnClickListener saveButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfffL) != 0) {


            // The five model click stubs depend only on which model is bound, so they are rebuilt
            // on flag 1 or a full pass. With a null model none is bound, and the later
            // setOnClickListener calls pass null, removing any earlier listener.
            if ((dirtyFlags & 0x802L) != 0) {

                    if (userInfo != null) {
                        // read userInfo::onSelectJob
                        if (mJobClickListener == null) {
                            mJobClickListener = new OnClickListenerImpl();
                        }
                        jobLayoutAndroidViewViewOnClickListener = mJobClickListener.setValue(userInfo);
                    }
                    if (userInfo != null) {
                        // read userInfo::onClickPhoto
                        if (mPhotoClickListener == null) {
                            mPhotoClickListener = new OnClickListenerImpl2();
                        }
                        photoLayoutAndroidViewViewOnClickListener = mPhotoClickListener.setValue(userInfo);
                    }
                    if (userInfo != null) {
                        // read userInfo::onClickNextStep
                        if (mNextStepClickListener == null) {
                            mNextStepClickListener = new OnClickListenerImpl3();
                        }
                        nextStepButtonAndroidViewViewOnClickListener = mNextStepClickListener.setValue(userInfo);
                    }
                    if (userInfo != null) {
                        // read userInfo::onSelectIndustry
                        if (mIndustryClickListener == null) {
                            mIndustryClickListener = new OnClickListenerImpl4();
                        }
                        industryLayoutAndroidViewViewOnClickListener = mIndustryClickListener.setValue(userInfo);
                    }
                    if (userInfo != null) {
                        // read userInfo::onClickSave
                        if (mSaveClickListener == null) {
                            mSaveClickListener = new OnClickListenerImpl5();
                        }
                        saveButtonAndroidViewViewOnClickListener = mSaveClickListener.setValue(userInfo);
                    }
            }
            // The handler is reached through the model, so it is re-read when the model changes
            // (0x2), when the handler reports a change (0x1), or on a full pass.
            if ((dirtyFlags & 0x803L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.handler
                        handler = userInfo.getHandler();
                    }
                    // Re-registering slot 0 on every read moves observation to whichever handler
                    // is current, null included, so flag 0 tracks the handler now returned by the
                    // model.
                    updateRegistration(0, handler);


                if (handler != null) {
                        // read handler::onClickCancel
                        if (mCancelClickListener == null) {
                            mCancelClickListener = new OnClickListenerImpl1();
                        }
                        cancelButtonAndroidViewViewOnClickListener = mCancelClickListener.setValue(handler);
            }
            }
            // Each remaining read uses a mask made of 0x800, 0x2 and the property's own bit; for
            // realname, 0x812 = 0x800 | 0x10 | 0x2.
            if ((dirtyFlags & 0x812L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.realname
                        userInfoRealname = userInfo.getRealname();
                    }
            }
            if ((dirtyFlags & 0x806L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.avatar
                        avatarUrl = userInfo.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.company
                        userInfoCompany = userInfo.getCompany();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.industry
                        userInfoIndustry = userInfo.getIndustry();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.job
                        userInfoJob = userInfo.getJob();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.zone
                        userInfoZone = userInfo.getZone();
                    }
            }
            // isAppling chooses nextStepButton's visibility. true gives VISIBLE, and false or a
            // null model gives GONE, so a hidden button takes no layout space.
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.isAppling
                        isAppling = userInfo.isAppling();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(isAppling) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read isAppling ? View.VISIBLE : View.GONE
                    isApplingViewVISIBLEViewGONE = ((isAppling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa02L) != 0) {


                    if (userInfo != null) {
                        // read userInfo.phone
                        userInfoPhone = userInfo.getPhone();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {


                    if (userInfo != null) {
                        // read userInfo.nickname
                        userInfoNickname = userInfo.getNickname();
                    }
            }
        }
        // View writes start here. Each test reuses the mask of the read that produced its value,
        // so a view is written only in a pass where its value was actually read.
        if ((dirtyFlags & 0x842L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, userInfoCompany);
        }
        // Watchers are installed only on a full pass. The inverse listeners look up mUserInfo each
        // time they fire, so a model swap needs no new watcher.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zoneAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.industryEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, industryAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realnameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realnameAttrChanged);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, userInfoNickname);
        }
        // Uses 0x803 to match the handler read, so the cancel listener follows model changes,
        // handler changes and full passes.
        if ((dirtyFlags & 0x803L) != 0) {

            this.cancelButton.setOnClickListener(cancelButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.zoneEdit, userInfoZone);
        }
        // All five model-driven listeners share mask 0x802, so they are replaced together whenever
        // the model is swapped.
        if ((dirtyFlags & 0x802L) != 0) {

            this.industryLayout.setOnClickListener(industryLayoutAndroidViewViewOnClickListener);
            this.nextStepButton.setOnClickListener(nextStepButtonAndroidViewViewOnClickListener);
            this.saveButton.setOnClickListener(saveButtonAndroidViewViewOnClickListener);
            this.photoLayout.setOnClickListener(photoLayoutAndroidViewViewOnClickListener);
            this.jobLayout.setOnClickListener(jobLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.industryEdit, userInfoIndustry);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userInfoPhone);
        }
        // Uses the same 0xc02 mask as the isAppling read; a change to any other property leaves
        // the button's visibility as it was.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.nextStepButton.setVisibility(isApplingViewVISIBLEViewGONE);
        }
        // The avatar value goes to ViewUtil.imageLoader along with the CircleImageView; it is null
        // when no model is set.
        if ((dirtyFlags & 0x806L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.avatarImage, avatarUrl);
        }
        if ((dirtyFlags & 0x812L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.realnameEdit, userInfoRealname);
        }
        // textView5 shows job one-way: unlike the EditTexts, it has no inverse listener.
        if ((dirtyFlags & 0x822L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, userInfoJob);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        /**
         * setValue retargets the reused stub and returns null for a null target. That way the
         * caller's setOnClickListener removes the listener instead of installing one whose onClick
         * would dereference null. The stubs below follow the same pattern.
         */
        public OnClickListenerImpl5 setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0);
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
            this.value.onSelectIndustry(arg0);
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
            this.value.onClickPhoto(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.UserInfoModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.UserInfoModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectJob(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        /**
         * Unlike the other stubs, this one targets the FragmentGoBackHandler that executeBindings
         * reads from the model, not the model itself.
         */
        public OnClickListenerImpl1 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent; the work is done by the four-argument overload.
     */
    public static FCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates f_complete_info into root, attaching it only if attachToRoot is
     * set, and returns the binding created for it.
     */
    public static FCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FCompleteInfoBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_complete_info, root, attachToRoot, bindingComponent);
    }
    public static FCompleteInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent's layout params are applied, then validates and wraps
     * the result through bind.
     */
    public static FCompleteInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_complete_info, null, false), bindingComponent);
    }
    public static FCompleteInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root's tag before constructing; a view from any other layout, or one with no tag,
     * causes a RuntimeException that reports the tag found.
     */
    public static FCompleteInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/f_complete_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FCompleteInfoBinding(bindingComponent, view);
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
        flag 10 (0x400L): userInfo.isAppling
        flag 11 (0x800L): all bindings
        flag 12 (0x1000L): isAppling false
        flag 13 (0x2000L): isAppling true
    flag mapping end*/
}
