/*
 * Connects the reward-detail layout to a RewardDetail model. The constructor collects sixteen
 * views, and executeBindings copies the question fields, paragraph list, back handler and click
 * callbacks onto them. Three observed objects report changes through onFieldChange: the question
 * in slot 0, the detail in slot 1 and the handler in slot 2. The helpers that onFieldChange calls
 * set bits in mDirtyFlags and return true so a rebind is scheduled. executeBindings then takes and
 * clears those bits under the lock and refreshes only views whose masks match. setDetail, or
 * setVariable with id 87, supplies the model, and the static inflate and bind methods create
 * instances.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ParagraphItem;
import nordavik.com.org.ViewModel.QuestionItem;
import nordavik.com.org.ViewModel.RewardDetail;

/**
 * The dirty bits are 0x1 question, 0x2 detail, 0x4 handler, 0x8 money, 0x10 lefttime, 0x20 avatar,
 * 0x40 nickname, 0x80 job, 0x100 label, 0x200 title, 0x400 desc, 0x800 innerSystime, 0x1000
 * paragraphs and 0x2000 full refresh; 0x4000 and 0x8000 appear only inside the money branch. Each
 * view mask is its field bit plus 0x2000 and 0x2, and question fields also add 0x1, so replacing
 * the detail or the question refreshes every view that depends on it.
 */
public class FRewardDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means no extra views are looked up by id; every bound view is reached through the
     * binding array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView circleImageView;
    /**
     * The numeric suffix of each view field is its index in the array built by mapBindings; index
     * 6 is the public circleImageView.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView13;
    private final Button mboundView14;
    private final Button mboundView15;
    private final ImageView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private RewardDetail mDetail;
    /**
     * The listener wrappers are created on first need and then kept, so later rebinds only
     * retarget them with setValue instead of allocating new ones.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * root must carry the tag checked in bind. The 3 passed to super reserves the three observable
     * slots that updateRegistration and onFieldChange use.
     */
    public FRewardDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Walks the view tree under root and returns 16 entries indexed by each view's binding
        // number.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.circleImageView = (ImageView) bindings[6];
        // Clearing each view's tag after lookup leaves only the root tagged, through setRootTag
        // below.
        this.circleImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before
        // setDetail is called. With a null detail, texts and listeners get null, money stays 0, so
        // the money row is GONE and its text reads "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, but 0x2000 alone matches every mask in
            // executeBindings, so no view is skipped.
            mDirtyFlags = 0x2000L;
        }
        // Asks the base class to run executeBindings later rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including one set by onFieldChange, still waits for
            // executeBindings to clear it.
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
            // 87 is the id this layout uses for its detail variable, and setDetail raises the same
            // id through notifyPropertyChanged. Any other id leaves the binding unchanged and
            // returns false, so the caller can tell the value was not accepted.
            case 87 :
                setDetail((RewardDetail) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(RewardDetail Detail) {
        // Moves slot 1's change listener from the previous detail to this one, or drops it when
        // Detail is null, so only the current detail reaches onChangeDetail.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // 0x2 is part of every detail-dependent mask, so a new detail refreshes all views on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public RewardDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // base class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionDeta((QuestionItem) object, fieldId);
            case 1 :
                return onChangeDetail((RewardDetail) object, fieldId);
            case 2 :
                return onChangeHandlerDetai((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change on the observed QuestionItem to its dirty bit. Field 0 means the whole object
     * changed and sets 0x1, which every question mask includes, while a named field sets only its
     * own bit. For example, a nickname change (146) sets 0x40, so executeBindings rereads the
     * question and the nickname and updates only the nickname text view.
     */
    private boolean onChangeQuestionDeta(QuestionItem QuestionDeta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                // avatar
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 83: {
                // desc
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 120: {
                // innerSystime
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 125: {
                // job
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 127: {
                // label
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 128: {
                // lefttime
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 141: {
                // money
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 146: {
                // nickname
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 219: {
                // title
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 marks everything that depends on the detail. A paragraphs change touches only the
     * paragraph container. A question change sets 0x1, so the new question is read and registered
     * in slot 0.
     */
    private boolean onChangeDetail(RewardDetail Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 158: {
                // paragraphs
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 169: {
                // question
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only whole-object changes on the handler count; they set 0x4, which makes executeBindings
     * reread the handler and rebuild the back click listener.
     */
    private boolean onChangeHandlerDetai(FragmentGoBackHandler HandlerDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0. When its source object is null that default is what
        // reaches the view, so a missing question clears the texts and listeners.
        View.OnClickListener detailOnClickShare = null;
        String innerSystimeQuestionDeta = null;
        QuestionItem QuestionDeta = null;
        double moneyQuestionDeta = 0;
        View.OnClickListener detailOnClickJoinReward = null;
        String stringValueOfMoneyQuestionDeta = null;
        String labelQuestionDeta = null;
        View.OnClickListener handlerOnClickGoBack = null;
        ListBindingAdapter<ParagraphItem> paragraphsDetail = null;
        String jobQuestionDeta = null;
        View.OnClickListener detailOnClickPublishReward = null;
        RewardDetail Detail = mDetail;
        String titleQuestionDeta = null;
        String nicknameQuestionDeta = null;
        View.OnClickListener questionDetaOnClickAvatar = null;
        int lefttimeQuestionDeta = 0;
        FragmentGoBackHandler HandlerDetail = null;
        String avatarQuestionDeta = null;
        int moneyQuestionDetaVisibility = 0;
        String descQuestionDeta = null;

        // 0x3fff covers bits 0x1 through 0x2000. When none is set, no model value is read, and
        // none of the view updates below match either.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The three detail listeners are built only when the detail is non-null; otherwise
            // they stay null and the share, join and publish views lose their click handlers.
            if ((dirtyFlags & 0x2002L) != 0 && Detail != null) {
                // read detail::onClickShare
                OnClickListenerImpl shareImpl;
                if (mAndroidViewViewOnCl == null) {
                    shareImpl = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = shareImpl;
                } else {
                    shareImpl = mAndroidViewViewOnCl;
                }
                // setValue retargets the shared wrapper at the current detail and returns it, so
                // the same object is handed to the view on each rebind.
                detailOnClickShare = shareImpl.setValue(Detail);
                // read detail::onClickJoinReward
                OnClickListenerImpl1 joinImpl;
                if (mAndroidViewViewOnCl1 == null) {
                    joinImpl = new OnClickListenerImpl1();
                    mAndroidViewViewOnCl1 = joinImpl;
                } else {
                    joinImpl = mAndroidViewViewOnCl1;
                }
                detailOnClickJoinReward = joinImpl.setValue(Detail);
                // read detail::onClickPublishReward
                OnClickListenerImpl3 publishImpl;
                if (mAndroidViewViewOnCl3 == null) {
                    publishImpl = new OnClickListenerImpl3();
                    mAndroidViewViewOnCl3 = publishImpl;
                } else {
                    publishImpl = mAndroidViewViewOnCl3;
                }
                detailOnClickPublishReward = publishImpl.setValue(Detail);
            }
            // 0x2ffb is every bit except handler (0x4) and paragraphs (0x1000), that is, every
            // change that needs the question.
            if ((dirtyFlags & 0x2ffbL) != 0) {

                if (Detail != null) {
                    // read detail.question
                    QuestionDeta = Detail.getQuestion();
                }
                // Re-registers slot 0 on the current question. When the detail now holds a
                // different question, or none, the old one stops reporting to
                // onChangeQuestionDeta.
                updateRegistration(0, QuestionDeta);

                if ((dirtyFlags & 0x2803L) != 0 && QuestionDeta != null) {
                    // read detail.question.innerSystime
                    innerSystimeQuestionDeta = QuestionDeta.getInnerSystime();
                }
                if ((dirtyFlags & 0x200bL) != 0) {

                    if (QuestionDeta != null) {
                        // read detail.question.money
                        moneyQuestionDeta = QuestionDeta.getMoney();
                    }

                    // read detail.question.money <= 0
                    boolean moneyQuestionDetaNotPositive = moneyQuestionDeta <= 0.0;
                    // With a null question, money stays 0, so the row is hidden and the text still
                    // becomes "0.0". A money of 12.5 gives the text "12.5" and a VISIBLE row, and
                    // any negative amount is hidden like zero.
                    stringValueOfMoneyQuestionDeta = String.valueOf(moneyQuestionDeta);
                    // branch flags set by the generator; not read afterwards
                    if ((dirtyFlags & 0x200bL) != 0) {
                        if (moneyQuestionDetaNotPositive) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    // read detail.question.money <= 0 ? View.GONE : View.VISIBLE
                    moneyQuestionDetaVisibility = moneyQuestionDetaNotPositive ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x2103L) != 0 && QuestionDeta != null) {
                    // read detail.question.label
                    labelQuestionDeta = QuestionDeta.getLabel();
                }
                if ((dirtyFlags & 0x2083L) != 0 && QuestionDeta != null) {
                    // read detail.question.job
                    jobQuestionDeta = QuestionDeta.getJob();
                }
                if ((dirtyFlags & 0x2203L) != 0 && QuestionDeta != null) {
                    // read detail.question.title
                    titleQuestionDeta = QuestionDeta.getTitle();
                }
                if ((dirtyFlags & 0x2043L) != 0 && QuestionDeta != null) {
                    // read detail.question.nickname
                    nicknameQuestionDeta = QuestionDeta.getNickname();
                }
                // 0x2003 has no field bit of its own, so the avatar listener is rebuilt only on a
                // full refresh or when the detail or the question changes.
                if ((dirtyFlags & 0x2003L) != 0 && QuestionDeta != null) {
                    // read detail.question::onClickAvatar
                    OnClickListenerImpl4 avatarImpl;
                    if (mAndroidViewViewOnCl4 == null) {
                        avatarImpl = new OnClickListenerImpl4();
                        mAndroidViewViewOnCl4 = avatarImpl;
                    } else {
                        avatarImpl = mAndroidViewViewOnCl4;
                    }
                    questionDetaOnClickAvatar = avatarImpl.setValue(QuestionDeta);
                }
                if ((dirtyFlags & 0x2013L) != 0 && QuestionDeta != null) {
                    // read detail.question.lefttime
                    lefttimeQuestionDeta = QuestionDeta.getLefttime();
                }
                if ((dirtyFlags & 0x2023L) != 0 && QuestionDeta != null) {
                    // read detail.question.avatar
                    avatarQuestionDeta = QuestionDeta.getAvatar();
                }
                if ((dirtyFlags & 0x2403L) != 0 && QuestionDeta != null) {
                    // read detail.question.desc
                    descQuestionDeta = QuestionDeta.getDesc();
                }
            }
            // Paragraphs depend only on the detail, so a question change (0x1) does not reload
            // them.
            if ((dirtyFlags & 0x3002L) != 0 && Detail != null) {
                // read detail.paragraphs
                paragraphsDetail = Detail.getParagraphs();
            }
            // 0x2006 reacts to a new detail or to a change reported by the handler itself.
            if ((dirtyFlags & 0x2006L) != 0) {

                if (Detail != null) {
                    // read detail.handler
                    HandlerDetail = Detail.getHandler();
                }
                // Slot 2 follows the current handler. With a null detail or handler the
                // registration is dropped, and the back row gets a null listener below.
                updateRegistration(2, HandlerDetail);

                if (HandlerDetail != null) {
                    // read detail.handler::onClickGoBack
                    OnClickListenerImpl2 goBackImpl;
                    if (mAndroidViewViewOnCl2 == null) {
                        goBackImpl = new OnClickListenerImpl2();
                        mAndroidViewViewOnCl2 = goBackImpl;
                    } else {
                        goBackImpl = mAndroidViewViewOnCl2;
                    }
                    handlerOnClickGoBack = goBackImpl.setValue(HandlerDetail);
                }
            }
        }
        // Each view update uses the same mask that gated reading its value, so a default left in a
        // local is written only when its own source was reread.
        if ((dirtyFlags & 0x2003L) != 0) {
            this.circleImageView.setOnClickListener(questionDetaOnClickAvatar);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            ViewUtil.imageLoader(this.circleImageView, avatarQuestionDeta);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            this.mboundView1.setOnClickListener(handlerOnClickGoBack);
        }
        if ((dirtyFlags & 0x2203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, titleQuestionDeta);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, descQuestionDeta);
        }
        if ((dirtyFlags & 0x2803L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, innerSystimeQuestionDeta);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // mboundView13 is the paragraph container; the list is handed to ListViewUtil even
            // when it is null.
            ListViewUtil.loadParagraph(this.mboundView13, paragraphsDetail);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView14.setOnClickListener(detailOnClickJoinReward);
            this.mboundView15.setOnClickListener(detailOnClickPublishReward);
            this.mboundView2.setOnClickListener(detailOnClickShare);
        }
        // The money row (mboundView3) and its amount text (mboundView4) are updated together from
        // the same money read.
        if ((dirtyFlags & 0x200bL) != 0) {
            this.mboundView3.setVisibility(moneyQuestionDetaVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMoneyQuestionDeta);
        }
        if ((dirtyFlags & 0x2013L) != 0) {
            // lefttime is passed as an int, and stays 0 when no question is set.
            ViewUtil.setLeftTime(this.mboundView5, lefttimeQuestionDeta);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, nicknameQuestionDeta);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, jobQuestionDeta);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, labelQuestionDeta);
        }
    }

    /**
     * Each wrapper holds one target and forwards onClick to one method on it. setValue returns
     * null for a null target, so the view is given a null listener rather than one whose target is
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickJoinReward(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublishReward(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.QuestionItem value;
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.QuestionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0); 
        }
    }
    /**
     * Uses the default binding component. The overloads that take a root go through
     * DataBindingUtil.inflate, which handles attaching. The others inflate the layout without a
     * parent and pass it to bind.
     */
    public static FRewardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FRewardDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FRewardDetailBinding>inflate(inflater, R.layout.f_reward_detail, root, attachToRoot, bindingComponent);
    }
    public static FRewardDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FRewardDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root view gets no layout parameters from a
        // container.
        return bind(inflater.inflate(R.layout.f_reward_detail, null, false), bindingComponent);
    }
    public static FRewardDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FRewardDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag written for this layout must match exactly. A view from another layout, or
        // one with no tag, makes this throw instead of having its children cast to the wrong view
        // types.
        if (!"layout/f_reward_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FRewardDetailBinding(bindingComponent, view);
    }
}
