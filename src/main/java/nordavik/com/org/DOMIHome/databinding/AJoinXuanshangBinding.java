/*
 * Binds one reward-answer screen to a JoinReward: question fields fill text views, the answer box
 * syncs both ways, and click listeners reach the reward or its handler. A change from any of three
 * watched objects (question, handler, reward) or a call to setReward sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes those bits and updates only the views whose masks
 * overlap them. Typing in the answer box goes back through mAnswerWatcher into reward.setAnswer,
 * and a changed answer comes forward again into the same box. Bit 0x4000 forces a full refresh and
 * is the only bit that installs the text watcher.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

public class AJoinXuanshangBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views that are found only by
     * id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mContainerLayout;
    private final android.widget.LinearLayout mGoBackLayout;
    private final android.widget.TextView mLeftTimeView;
    private final android.widget.TextView mAnswerCountView;
    private final android.widget.TextView mBrowserView;
    private final android.widget.EditText mAnswerEdit;
    private final android.widget.Button mPublishButton;
    private final android.widget.Button mCancelButton;
    private final android.widget.ImageView mAvatarView;
    private final android.widget.TextView mNicknameView;
    private final android.widget.TextView mJobView;
    private final android.widget.TextView mLabelView;
    private final android.widget.TextView mDescView;
    private final android.widget.TextView mStartDateView;
    private final android.widget.TextView mMoneyView;
    // variables
    private nordavik.com.org.ViewModel.JoinReward mReward;
    /**
     * The three listener wrappers are made lazily in executeBindings and reused on later rebinds;
     * setValue points each one at the current target rather than making a new object.
     */
    private OnClickListenerImpl mPublishListener;
    private OnClickListenerImpl1 mGoBackListener;
    private OnClickListenerImpl2 mCancelListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAnswerWatcher = new android.databinding.InverseBindingListener() {
        // Runs when the answer box text changes; it reads the box's current text and copies it
        // into the bound reward.
        @Override
        public void onChange() {
            // Inverse of reward.answer
            //         is reward.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mAnswerEdit);
            // localize variables for thread safety
            // reward != null
            boolean rewardJavaLangObjectNull = false;
            // reward
            nordavik.com.org.ViewModel.JoinReward reward = mReward;

            // With no reward bound, the typed text is kept only in the view and stored nowhere
            // else.
            rewardJavaLangObjectNull = (reward) != (null);
            if (rewardJavaLangObjectNull) {
                reward.setAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit map used throughout: 0x1 question object, 0x2 handler, 0x4 reward, 0x8 to 0x1000 single
     * question fields (avatar through browser), 0x2000 answer, 0x4000 full refresh. The all-ones
     * start value is replaced by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AJoinXuanshangBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the question, 1 for the handler and 2 for
        // the reward, as onFieldChange dispatches them.
        super(bindingComponent, root, 3);
        // Collects the layout's 15 views into an array by index; the casts below depend on each
        // index holding that exact view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each setTag(null) clears the marker tag the layout carried for mapping, so the view's
        // tag is free once it is bound.
        this.mContainerLayout = (android.widget.LinearLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mGoBackLayout = (android.widget.LinearLayout) bindings[1];
        this.mGoBackLayout.setTag(null);
        this.mLeftTimeView = (android.widget.TextView) bindings[10];
        this.mLeftTimeView.setTag(null);
        this.mAnswerCountView = (android.widget.TextView) bindings[11];
        this.mAnswerCountView.setTag(null);
        this.mBrowserView = (android.widget.TextView) bindings[12];
        this.mBrowserView.setTag(null);
        this.mAnswerEdit = (android.widget.EditText) bindings[13];
        this.mAnswerEdit.setTag(null);
        this.mPublishButton = (android.widget.Button) bindings[14];
        this.mPublishButton.setTag(null);
        this.mCancelButton = (android.widget.Button) bindings[2];
        this.mCancelButton.setTag(null);
        this.mAvatarView = (android.widget.ImageView) bindings[3];
        this.mAvatarView.setTag(null);
        this.mNicknameView = (android.widget.TextView) bindings[4];
        this.mNicknameView.setTag(null);
        this.mJobView = (android.widget.TextView) bindings[5];
        this.mJobView.setTag(null);
        this.mLabelView = (android.widget.TextView) bindings[6];
        this.mLabelView.setTag(null);
        this.mDescView = (android.widget.TextView) bindings[7];
        this.mDescView.setTag(null);
        this.mStartDateView = (android.widget.TextView) bindings[8];
        this.mStartDateView.setTag(null);
        this.mMoneyView = (android.widget.TextView) bindings[9];
        this.mMoneyView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every view is filled and the answer watcher is
        // installed before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of OR-ing it in; since 0x4000 is part of every mask in
     * executeBindings, one pass refreshes every view whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the next
     * executeBindings.
     */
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
     * Only id 185 (the reward variable) is accepted; any other id leaves the binding unchanged and
     * returns false, so callers can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // reward
        if (185 == variableId) {
            setReward((nordavik.com.org.ViewModel.JoinReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new reward (null allowed) and marks bit 0x4, which every reward-dependent mask
     * contains, so handler, question, answer and publish listener are all re-read.
     */
    public void setReward(nordavik.com.org.ViewModel.JoinReward Reward) {
        // Moves slot 2's observer onto the new reward before storing it, so later property changes
        // on the old reward no longer mark this binding dirty.
        updateRegistration(2, Reward);
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding itself that its reward property changed, separately from
        // rebinding the views.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.JoinReward getReward() {
        return mReward;
    }

    /**
     * Sends a change from a watched object to its handler by slot number; the returned flag says
     * whether the change dirtied anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((nordavik.com.org.ViewModel.QuestionItem) object, fieldId);
            case 1 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 2 :
                return onChangeReward((nordavik.com.org.ViewModel.JoinReward) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole question changed and sets 0x1; each known property id sets only
     * its own bit. Example: nickname (146) sets 0x10, which in executeBindings overlaps 0x4015 but
     * not 0x4085, so the nickname view is reset and the description view is not. Unknown ids
     * return false.
     */
    private boolean onChangeQuestion(nordavik.com.org.ViewModel.QuestionItem Question, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nickname
        if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // job
        if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // label
        if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // desc
        if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // startdate
        if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // money
        if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // lefttime
        if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // answercoun
        if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // browser
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Only a whole-object change of the handler counts; it sets 0x2, which only the listener mask
     * 0x4006 contains.
     */
    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler Handler, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    /**
     * A reward property change is mapped to the bit of what depends on it: a new question (169)
     * sets 0x1, just as a whole-question change does, so every question field is re-read; a new
     * answer (20) sets 0x2000, which only the answer box mask 0x6004 contains.
     */
    private boolean onChangeReward(nordavik.com.org.ViewModel.JoinReward Reward, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // question
        if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // answer
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }

    /**
     * Works in two passes: first read every needed value from reward, handler and question under
     * the taken bits, then push values to views under the same masks. Locals keep their defaults
     * when a source is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardAnswer = null;
        android.view.View.OnClickListener rewardJavaLangObjectNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNull2 = null;
        java.util.Date questionStartdate = null;
        java.lang.String questionMoneyJavaLangString = null;
        java.lang.String questionLabel = null;
        int questionLefttime = 0;
        java.lang.String questionNickname = null;
        java.lang.String questionAvatar = null;
        nordavik.com.org.ViewModel.JoinReward reward = mReward;
        java.lang.String questionDesc = null;
        java.lang.String questionJob = null;
        java.lang.String questionBrowserJavaLangString = null;
        java.lang.String questionAnswercounJavaLangString = null;
        nordavik.com.org.ViewModel.QuestionItem question = null;
        double questionMoney = 0.0;
        int questionBrowser = 0;
        int questionAnswercoun = 0;
        android.view.View.OnClickListener rewardHandlerJavaLangObjectNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNull2 = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handler = null;
        android.view.View.OnClickListener rewardHandlerJavaLangObjectNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNull = null;

        // 0x7fff covers bits 0 to 14, so this skips all reading when no bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x4006L) != 0) {
                if (reward != null) {
                    // reward.handler
                    handler = reward.getHandler();
                }
                // Keeps slot 1 watching whichever handler the reward now holds; with a null reward
                // or handler the slot watches nothing.
                updateRegistration(1, handler);

                // With a null handler both listener locals stay null, so the go-back layout and
                // cancel button end up with no click listener.
                if (handler != null) {
                    if (mGoBackListener == null) {
                        mGoBackListener = new OnClickListenerImpl1();
                    }
                    rewardHandlerJavaLangObjectNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNull2 = mGoBackListener.setValue(handler);
                    if (mCancelListener == null) {
                        mCancelListener = new OnClickListenerImpl2();
                    }
                    rewardHandlerJavaLangObjectNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNull = mCancelListener.setValue(handler);
                }
                // handler == null ? null : handler::onClickGoBack
                // handler == null ? null : handler::onClickCancel
            }
            // With a null reward this yields null and the publish button loses its listener;
            // otherwise the cached wrapper is pointed at the current reward.
            if ((dirtyFlags & 0x4004L) != 0) {
                // reward == null ? null : reward::onClickPublish
                rewardJavaLangObjectNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNull2 = (((((reward) == (null)) ? (null) : (((this.mPublishListener == null) ? (this.mPublishListener = new OnClickListenerImpl()) : this.mPublishListener).setValue(reward)))));
            }
            // 0x5ffd is every question-related bit plus 0x4 and 0x4000; it leaves out 0x2 and
            // 0x2000, so a handler or answer change does not re-read the question.
            if ((dirtyFlags & 0x5ffdL) != 0) {
                if (reward != null) {
                    // reward.question
                    question = reward.getQuestion();
                }
                // Re-points slot 0 at the reward's current question, so question property changes
                // keep arriving through onChangeQuestion.
                updateRegistration(0, question);

                // Each field mask has the form 0x4000 | own bit | 0x4 | 0x1, so a field is re-read
                // on a full refresh, a new reward, a new question or its own change.
                if ((dirtyFlags & 0x5005L) != 0) {
                    if (question != null) {
                        // reward.question.browser
                        questionBrowser = question.getBrowser();
                    }
                    // When question is null the count stays 0 and the view shows "0" rather than
                    // being cleared.
                    questionBrowserJavaLangString = java.lang.String.valueOf(questionBrowser);
                }
                if ((dirtyFlags & 0x4805L) != 0) {
                    if (question != null) {
                        // reward.question.answercoun
                        questionAnswercoun = question.getAnswercoun();
                    }
                    questionAnswercounJavaLangString = java.lang.String.valueOf(questionAnswercoun);
                }
                // Reference-typed fields such as this one stay null when question is null, and
                // that null is passed on to the view.
                if ((dirtyFlags & 0x4085L) != 0 && question != null) {
                    // reward.question.desc
                    questionDesc = question.getDesc();
                }
                if ((dirtyFlags & 0x400dL) != 0 && question != null) {
                    // reward.question.avatar
                    questionAvatar = question.getAvatar();
                }
                if ((dirtyFlags & 0x4015L) != 0 && question != null) {
                    // reward.question.nickname
                    questionNickname = question.getNickname();
                }
                if ((dirtyFlags & 0x4405L) != 0 && question != null) {
                    // reward.question.lefttime
                    questionLefttime = question.getLefttime();
                }
                if ((dirtyFlags & 0x4025L) != 0 && question != null) {
                    // reward.question.job
                    questionJob = question.getJob();
                }
                if ((dirtyFlags & 0x4045L) != 0 && question != null) {
                    // reward.question.label
                    questionLabel = question.getLabel();
                }
                if ((dirtyFlags & 0x4105L) != 0 && question != null) {
                    // reward.question.startdate
                    questionStartdate = question.getStartdate();
                }
                if ((dirtyFlags & 0x4205L) != 0) {
                    if (question != null) {
                        // reward.question.money
                        questionMoney = question.getMoney();
                    }
                    // With no question, money stays 0.0 and the text becomes "0.0".
                    questionMoneyJavaLangString = java.lang.String.valueOf(questionMoney);
                }
            }
            // 0x6004 means the answer is re-read on a full refresh, a new reward or an answer
            // change, and on no question change.
            if ((dirtyFlags & 0x6004L) != 0 && reward != null) {
                // reward.answer
                rewardAnswer = reward.getAnswer();
            }
        }
        // The writes below reuse each read mask, so a view is touched only when the value computed
        // for it above was refreshed in this pass.
        if ((dirtyFlags & 0x4006L) != 0) {
            this.mGoBackLayout.setOnClickListener(rewardHandlerJavaLangObjectNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNullRewardHandlerOnClickGoBackListenerAndroidViewViewOnClickListenerNull2);
            this.mCancelButton.setOnClickListener(rewardHandlerJavaLangObjectNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNullReward2Handler4CancelListenerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x4405L) != 0) {
            // Passes the raw int to the helper, which does its own formatting; the avatar and
            // start-date views are also set through helpers.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setLeftTime(this.mLeftTimeView, questionLefttime);
        }
        if ((dirtyFlags & 0x4805L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAnswerCountView, questionAnswercounJavaLangString);
        }
        if ((dirtyFlags & 0x5005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBrowserView, questionBrowserJavaLangString);
        }
        // This writes the reward's answer into the same box whose watcher writes typed text back
        // into the reward.
        if ((dirtyFlags & 0x6004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAnswerEdit, rewardAnswer);
        }
        // Only a full refresh (0x4000) installs the inverse watcher; other passes keep the one
        // already attached.
        if ((dirtyFlags & 0x4000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAnswerEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAnswerWatcher);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.mPublishButton.setOnClickListener(rewardJavaLangObjectNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNullRewardOnClickPublishListenerAndroidViewViewOnClickListenerNull2);
        }
        if ((dirtyFlags & 0x400dL) != 0) {
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.mAvatarView, questionAvatar);
        }
        if ((dirtyFlags & 0x4015L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameView, questionNickname);
        }
        if ((dirtyFlags & 0x4025L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mJobView, questionJob);
        }
        if ((dirtyFlags & 0x4045L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, questionLabel);
        }
        if ((dirtyFlags & 0x4085L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescView, questionDesc);
        }
        if ((dirtyFlags & 0x4105L) != 0) {
            nordavik.com.org.DOMIHome.Utils.ViewUtil.dateFormat(this.mStartDateView, questionStartdate);
        }
        if ((dirtyFlags & 0x4205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMoneyView, questionMoneyJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The reward whose publish action a click calls; set again on each rebind by setValue.
         */
        private nordavik.com.org.ViewModel.JoinReward value;
        /**
         * Returns null for a null reward, so the caller assigns no listener instead of one that
         * would call through a null value.
         */
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.JoinReward value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having given a non-null value; only then is this object attached
            // to the view.
            this.value.onClickPublish(arg0); 
        }
    }
    /**
     * Cancel click wrapper: forwards to the handler's onClickCancel, with the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Go-back click wrapper: forwards to the handler's onClickGoBack, with the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }
    /**
     * Inflates with the default binding component; the overload it calls inflates and binds in one
     * step.
     */
    public static AJoinXuanshangBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AJoinXuanshangBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AJoinXuanshangBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.a_join_xuanshang, root, attachToRoot, bindingComponent);
    }
    public static AJoinXuanshangBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then binds the result, so the root's tag check in
     * bind applies.
     */
    public static AJoinXuanshangBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.a_join_xuanshang, null, false), bindingComponent);
    }
    public static AJoinXuanshangBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout; the view must carry the layout's tag.
     */
    public static AJoinXuanshangBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/a_join_xuanshang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AJoinXuanshangBinding(bindingComponent, view);
    }
}
