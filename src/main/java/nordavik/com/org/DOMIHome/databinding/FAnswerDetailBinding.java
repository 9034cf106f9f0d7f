/*
 * Binds one AnswerDetail view model, with its nested question, answer item and go-back handler, to
 * the views of the f_answer_detail layout. setDetail and the change callbacks of the observed
 * objects record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views whose inputs changed. Each nested object
 * is registered again on every pass that reads it, so replacing the question, answer item or
 * handler moves change tracking to the new object. Clicks go through small reusable listener
 * classes that forward to the current view model or handler, and the static inflate and bind
 * methods create an instance for the layout.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.AnswerDetail;
import nordavik.com.org.ViewModel.AnswerItem;
import nordavik.com.org.ViewModel.QuestionItem;

import java.util.Date;

public class FAnswerDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than by binding tag. Only imageView4 is listed, at slot 16,
     * the last of the 17 slots that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 16);
    }
    // views
    public final android.widget.ImageView imageView4;
    /**
     * imageView5 is slot 13. It gets the like listener and is hidden while detail.isMine() is
     * true.
     */
    public final android.widget.ImageView imageView5;
    /**
     * Each private view is named after its slot, so mboundViewN holds bindings[N].
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.Button mboundView15;
    private final android.widget.ImageView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    /**
     * textView4 is slot 11 and shows the answer time through ViewUtil.dateFormat.
     */
    public final android.widget.TextView textView4;
    // variables
    private AnswerDetail mDetail;
    // listeners
    private OnClickListenerImpl mShareListener;
    private OnClickListenerImpl1 mLikeListener;
    private OnClickListenerImpl2 mGoBackListener;
    private OnClickListenerImpl3 mAcceptListener;
    private OnClickListenerImpl4 mAvatarListener;

    public FAnswerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots. It matches local field ids 0 to 3, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Slot 0 is the root layout. Slots 1 to 15 are tagged views and slot 16 is imageView4.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[16];
        this.imageView5 = (android.widget.ImageView) bindings[13];
        // Clearing the tag after lookup removes the binding marker, so the view's tag is free for
        // other uses.
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[11];
        this.textView4.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass write every view, even before any
        // detail is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 is part of every mask that writes a view in executeBindings, so it forces
                // a full rebind. This assigns rather than ORs, which replaces the all-ones initial
                // value.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        boolean variableSet = true;
            // 87 is the same id that setDetail passes to notifyPropertyChanged.
            if (87 == variableId) {
                setDetail((AnswerDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDetail(AnswerDetail Detail) {
        // Registers the new detail in slot 2, so its property changes reach onFieldChange through
        // onChangeDetail.
        updateRegistration(2, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 2 is in every first-level mask of executeBindings (0x2004, 0x2035, 0x2fc6,
            // 0x3015, 0x200c), so a new detail refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public AnswerDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration. An unknown slot returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionDeta((nordavik.com.org.ViewModel.QuestionItem) object, fieldId);
            case 1 :
                return onChangeAnswerItemDe((nordavik.com.org.ViewModel.AnswerItem) object, fieldId);
            case 2 :
                return onChangeDetail((nordavik.com.org.ViewModel.AnswerDetail) object, fieldId);
            case 3 :
                return onChangeHandlerDetai((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and sets bit 0. Field 128 sets bit 5, which is read
     * under mask 0x2025 for lefttime. Field 141 sets bit 4, which is read under mask 0x2015 for
     * money. Any other field returns false.
     */
    private boolean onChangeQuestionDeta(QuestionItem questionDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 128: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets bit 1 (the whole item). Fields 24, 41, 76, 125, 129 and 145 set bits 10, 6, 11,
     * 8, 9 and 7. Each bit matches a mask below: answer time, avatar, content, job, like count and
     * nick name.
     */
    private boolean onChangeAnswerItemDe(AnswerItem answerItemDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 129: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 22 sets bit 1 and field 169 sets bit 0, so the answer item or question is fetched
     * again from the detail. Field 138 sets bit 12, which recomputes isMine and the visibilities
     * that depend on it.
     */
    private boolean onChangeDetail(AnswerDetail Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 138: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 169: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The handler is watched only as a whole. Bit 3 rebuilds the go-back listener under mask
     * 0x200c.
     */
    private boolean onChangeHandlerDetai(FragmentGoBackHandler handlerDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are snapshotted and cleared under the lock. Bits set by a change that
            // arrives during this pass then go to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when the detail or a nested object is null. Views then get
        // null text, null listeners, a count of 0 or money of 0.
        View.OnClickListener detailOnClickShare = null;
        QuestionItem questionDetail = null;
        View.OnClickListener answerItemOnClickLike = null;
        Date answerItemAnswerTime = null;
        double questionDetailMoney = 0;
        AnswerItem answerItemDetail = null;
        String answerItemJob = null;
        String questionDetailMoneyString = null;
        View.OnClickListener handlerOnClickGoBack = null;
        boolean questionDetailMoneyPositive = false;
        String answerItemNickName = null;
        nordavik.com.org.ViewModel.AnswerDetail Detail = mDetail;
        View.OnClickListener answerItemOnClickAccept = null;
        View.OnClickListener answerItemOnClickAvatar = null;
        int detailMineGoneVisible = 0;
        int questionDetailLefttime = 0;
        String answerItemAvatar = null;
        boolean detailMine = false;
        String answerItemLikeCountString = null;
        FragmentGoBackHandler handlerDetail = null;
        int answerItemLikeCount = 0;
        String answerItemContent = null;
        int questionDetailMoneyGoneVisible = 0;
        int acceptVisibility = 0;

        // 0x3fff covers input bits 0 to 13. Bits 14 to 21 are only ORed into the local copy during
        // this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // The share listener depends only on the detail. With a null detail,
            // detailOnClickShare stays null and the share view's listener is cleared.
            if ((dirtyFlags & 0x2004L) != 0 && Detail != null) {
                OnClickListenerImpl shareListener;
                if (mShareListener == null) {
                    shareListener = new OnClickListenerImpl();
                    mShareListener = shareListener;
                } else {
                    shareListener = mShareListener;
                }
                detailOnClickShare = shareListener.setValue(Detail);
            }
            // 0x2035 is bits 0, 2, 4, 5 and 13: the question reference, the detail, money,
            // lefttime or invalidate-all.
            if ((dirtyFlags & 0x2035L) != 0) {
                if (Detail != null) {
                    questionDetail = Detail.getQuestion();
                }
                // Registering slot 0 on each pass moves change tracking onto whichever question
                // the detail currently holds.
                updateRegistration(0, questionDetail);
                if ((dirtyFlags & 0x2015L) != 0) {
                    if (questionDetail != null) {
                        questionDetailMoney = questionDetail.getMoney();
                    }
                    // A null question leaves money at 0, so the money row is GONE and its text is
                    // "0.0". Money of 12.5 gives "12.5" and VISIBLE.
                    boolean questionDetailMoneyNotPositive = questionDetailMoney <= 0;
                    questionDetailMoneyString = String.valueOf(questionDetailMoney);
                    if ((dirtyFlags & 0x2015L) != 0) {
                        if (questionDetailMoneyNotPositive) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    questionDetailMoneyGoneVisible = questionDetailMoneyNotPositive ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x2025L) != 0 && questionDetail != null) {
                    questionDetailLefttime = questionDetail.getLefttime();
                }
            }
            // 0x2fc6 is bits 1, 2, 6 to 11 and 13: the answer item reference, the detail, or any
            // of the item's six watched fields.
            if ((dirtyFlags & 0x2fc6L) != 0) {
                if (Detail != null) {
                    answerItemDetail = Detail.getAnswerItem();
                }
                updateRegistration(1, answerItemDetail);
                // The three item listeners depend only on which answer item is bound, so 0x2006 is
                // bits 1, 2 and 13. The like listener is shared by imageView5 and mboundView9.
                if ((dirtyFlags & 0x2006L) != 0 && answerItemDetail != null) {
                    OnClickListenerImpl1 likeListener;
                    if (mLikeListener == null) {
                        likeListener = new OnClickListenerImpl1();
                        mLikeListener = likeListener;
                    } else {
                        likeListener = mLikeListener;
                    }
                    answerItemOnClickLike = likeListener.setValue(answerItemDetail);
                    OnClickListenerImpl3 acceptListener;
                    if (mAcceptListener == null) {
                        acceptListener = new OnClickListenerImpl3();
                        mAcceptListener = acceptListener;
                    } else {
                        acceptListener = mAcceptListener;
                    }
                    answerItemOnClickAccept = acceptListener.setValue(answerItemDetail);
                    OnClickListenerImpl4 avatarListener;
                    if (mAvatarListener == null) {
                        avatarListener = new OnClickListenerImpl4();
                        mAvatarListener = avatarListener;
                    } else {
                        avatarListener = mAvatarListener;
                    }
                    answerItemOnClickAvatar = avatarListener.setValue(answerItemDetail);
                }
                if ((dirtyFlags & 0x2406L) != 0 && answerItemDetail != null) {
                    answerItemAnswerTime = answerItemDetail.getAnswerTime();
                }
                if ((dirtyFlags & 0x2106L) != 0 && answerItemDetail != null) {
                    answerItemJob = answerItemDetail.getJob();
                }
                if ((dirtyFlags & 0x2086L) != 0 && answerItemDetail != null) {
                    answerItemNickName = answerItemDetail.getNickName();
                }
                if ((dirtyFlags & 0x2046L) != 0 && answerItemDetail != null) {
                    answerItemAvatar = answerItemDetail.getAvatar();
                }
                if ((dirtyFlags & 0x2206L) != 0) {
                    if (answerItemDetail != null) {
                        answerItemLikeCount = answerItemDetail.getLikeCount();
                    }
                    // A null answer item gives a count of 0 and the text "0".
                    answerItemLikeCountString = String.valueOf(answerItemLikeCount);
                }
                if ((dirtyFlags & 0x2806L) != 0 && answerItemDetail != null) {
                    answerItemContent = answerItemDetail.getContent();
                }
            }
            // 0x3015 adds bit 12 (mine) to the inputs of the accept-button visibility: question,
            // money, detail and invalidate-all.
            if ((dirtyFlags & 0x3015L) != 0) {
                if (Detail != null) {
                    detailMine = Detail.isMine();
                }
                if ((dirtyFlags & 0x3015L) != 0) {
                    // Bit 15 marks that mine is true, and it enables the money lookup in the block
                    // below.
                    if (detailMine) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (detailMine) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    // When mine is true, the like icon and the like-count view mboundView14 are
                    // GONE.
                    detailMineGoneVisible = detailMine ? View.GONE : View.VISIBLE;
                }
            }
            // The go-back listener depends on the handler reference, the detail and invalidate-all
            // (bits 3, 2 and 13).
            if ((dirtyFlags & 0x200cL) != 0) {
                if (Detail != null) {
                    handlerDetail = Detail.getHandler();
                }
                updateRegistration(3, handlerDetail);
                // A null handler leaves handlerOnClickGoBack null, so mboundView1 gets no click
                // listener.
                if (handlerDetail != null) {
                    OnClickListenerImpl2 goBackListener;
                    if (mGoBackListener == null) {
                        goBackListener = new OnClickListenerImpl2();
                        mGoBackListener = goBackListener;
                    } else {
                        goBackListener = mGoBackListener;
                    }
                    handlerOnClickGoBack = goBackListener.setValue(handlerDetail);
                }
            }
        }

        // only evaluated when detail.mine is true
        if ((dirtyFlags & 0x8000L) != 0) {
            if (Detail != null) {
                questionDetail = Detail.getQuestion();
            }
            updateRegistration(0, questionDetail);
            if (questionDetail != null) {
                questionDetailMoney = questionDetail.getMoney();
            }
            // Money is read again here because the question block above runs only under 0x2035. If
            // only bit 12 changed, that block is skipped, and questionDetail and
            // questionDetailMoney would still be at their defaults.
            questionDetailMoneyPositive = questionDetailMoney > 0;
        }

        if ((dirtyFlags & 0x3015L) != 0) {
            // detail.mine && detail.question.money > 0
            boolean mineAndMoneyPositive = detailMine ? questionDetailMoneyPositive : false;
            if ((dirtyFlags & 0x3015L) != 0) {
                if (mineAndMoneyPositive) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // mine true with money 5.0 gives VISIBLE. mine true with money 0 gives GONE. mine
            // false always gives GONE, because questionDetailMoneyPositive is set only after bit
            // 15.
            acceptVisibility = mineAndMoneyPositive ? View.VISIBLE : View.GONE;
        }

        // Each view write below uses the same mask that guarded the computation of its value. So a
        // local that still holds its default is never written over a correct value.
        if ((dirtyFlags & 0x2006L) != 0) {
            this.imageView5.setOnClickListener(answerItemOnClickLike);
            this.mboundView15.setOnClickListener(answerItemOnClickAccept);
            this.mboundView6.setOnClickListener(answerItemOnClickAvatar);
            this.mboundView9.setOnClickListener(answerItemOnClickLike);
        }
        // mboundView14 is hidden here by mine and also gets the like count text below, so it shows
        // only when mine is false.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.imageView5.setVisibility(detailMineGoneVisible);
            this.mboundView14.setVisibility(detailMineGoneVisible);
        }
        if ((dirtyFlags & 0x200cL) != 0) {
            this.mboundView1.setOnClickListener(handlerOnClickGoBack);
        }
        if ((dirtyFlags & 0x2206L) != 0) {
            // The like count text goes to two views: mboundView10 next to the like listener area
            // and mboundView14.
            TextViewBindingAdapter.setText(this.mboundView10, answerItemLikeCountString);
            TextViewBindingAdapter.setText(this.mboundView14, answerItemLikeCountString);
        }
        if ((dirtyFlags & 0x2806L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, answerItemContent);
        }
        if ((dirtyFlags & 0x3015L) != 0) {
            this.mboundView15.setVisibility(acceptVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mboundView2.setOnClickListener(detailOnClickShare);
        }
        if ((dirtyFlags & 0x2015L) != 0) {
            // mboundView3 holds the money; it is hidden when money is 0 or less, and mboundView4
            // shows the number.
            this.mboundView3.setVisibility(questionDetailMoneyGoneVisible);
            TextViewBindingAdapter.setText(this.mboundView4, questionDetailMoneyString);
        }
        if ((dirtyFlags & 0x2025L) != 0) {
            // Receives 0 when the question or the detail is null.
            ViewUtil.setLeftTime(this.mboundView5, questionDetailLefttime);
        }
        if ((dirtyFlags & 0x2046L) != 0) {
            // Receives null when the answer item or the detail is null.
            ViewUtil.imageLoader(this.mboundView6, answerItemAvatar);
        }
        if ((dirtyFlags & 0x2086L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, answerItemNickName);
        }
        if ((dirtyFlags & 0x2106L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, answerItemJob);
        }
        if ((dirtyFlags & 0x2406L) != 0) {
            // Receives null when the answer item or the detail is null.
            ViewUtil.dateFormat(this.textView4, answerItemAnswerTime);
        }
    }

    /**
     * Uses the app's default binding component; the overload below does the inflation.
     */
    public static FAnswerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FAnswerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates with a parent, and attaches to it only when attachToRoot is true.
        return (FAnswerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.f_answer_detail, root, attachToRoot,
                bindingComponent);
    }

    public static FAnswerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FAnswerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new view.
        return bind(inflater.inflate(R.layout.f_answer_detail, null, false), bindingComponent);
    }

    public static FAnswerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FAnswerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from f_answer_detail. Any other view is rejected with
        // its tag in the message.
        if (!"layout/f_answer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FAnswerDetailBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Share listener; it forwards clicks on mboundView2 to AnswerDetail.onClickShare.
         */
        private AnswerDetail value;
        public OnClickListenerImpl setValue(AnswerDetail value) {
            this.value = value;
            // Returning null for a null value makes the caller set no listener. So onClick is
            // never reached through this path with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    /**
     * Like listener; it forwards clicks on both imageView5 and mboundView9 to
     * AnswerItem.onClickLike.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AnswerItem value;
        public OnClickListenerImpl1 setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0);
        }
    }
    /**
     * Go-back listener; it forwards clicks on mboundView1 to the handler's onClickGoBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FragmentGoBackHandler value;
        public OnClickListenerImpl2 setValue(FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0);
        }
    }
    /**
     * Accept listener; it forwards clicks on the mboundView15 button, which is visible only when
     * mine is true and money is above 0.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AnswerItem value;
        public OnClickListenerImpl3 setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccept(arg0);
        }
    }
    /**
     * Avatar listener; it forwards clicks on the avatar image mboundView6 to
     * AnswerItem.onClickAvatar.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AnswerItem value;
        public OnClickListenerImpl4 setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = detail.question
        bit 1 = detail.answerItem
        bit 2 = detail
        bit 3 = detail.handler
        bit 4 = detail.question.money
        bit 5 = detail.question.lefttime
        bit 6 = detail.answerItem.avatar
        bit 7 = detail.answerItem.nickName
        bit 8 = detail.answerItem.job
        bit 9 = detail.answerItem.likeCount
        bit 10 = detail.answerItem.answerTime
        bit 11 = detail.answerItem.content
        bit 12 = detail.mine
        bit 13 = invalidate all
        bits 14 - 21 = branches of the conditional expressions
    flag mapping end*/
}
