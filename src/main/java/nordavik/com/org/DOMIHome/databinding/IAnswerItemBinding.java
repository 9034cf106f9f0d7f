/*
 * Binds one AnswerItem to the views of the i_answer_item layout. The constructor finds the views.
 * setAnswer and the property-change callback set bits in a shared dirty mask, and executeBindings
 * later reads only the properties whose bits are set and writes them to their views. The mask,
 * guarded by synchronized blocks, and the mAnswer field carry state from the setters and the
 * callback to the binding pass. Three reusable click-listener classes forward clicks on the row,
 * the avatar and the like area to the bound answer, and static inflate and bind methods build
 * instances from the layout or from an already inflated view.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.AnswerItem;

import java.util.Date;

public class IAnswerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imageView4 has no binding expression, so it is found by its view id and placed in slot
        // 10 of the bindings array, after the ten bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.imageView4, 10);
    }

    public final ImageView imageView4;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * -1 marks everything dirty only until the constructor's invalidateAll narrows it to 0x400;
     * the meaning of each bit is in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created on the first bind that has an answer and is reused afterwards;
     * later binds only change its target answer.
     */
    private OnClickListenerImpl mAvatarListener;
    private OnClickListenerImpl1 mLikeListener;
    private OnClickListenerImpl2 mItemListener;
    private AnswerItem mAnswer;

    public IAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding watches; setAnswer registers the
        // answer in that single slot, index 0.
        super(bindingComponent, root, 1);
        // Eleven slots: the ten tagged views at indices 0 to 9 and imageView4 at index 10 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageView4 = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to find the view during mapBindings; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if setAnswer is never called;
        // with no answer they get null text, a like count of "0" and a reward of "0.0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 10 alone is enough: every mask tested in
            // executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter call or observed property change.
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
            // 20 is the answer's variable id, the same one setAnswer passes to
            // notifyPropertyChanged; a value of another type throws ClassCastException on the
            // cast.
            case 20:
                setAnswer((AnswerItem) variable);
                return true;
            default:
                // Unknown ids are reported as not handled, telling the caller the variable does
                // not belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAnswer(AnswerItem Answer) {
        // Moves the change listener from the previous answer to the new one in slot 0, so later
        // property changes of this object arrive in onFieldChange.
        updateRegistration(0, Answer);
        this.mAnswer = Answer;
        synchronized (this) {
            // Bit 0 is part of every mask in executeBindings, so a new answer refreshes every view
            // and every click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Only schedules the pass; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    public AnswerItem getAnswer() {
        return mAnswer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object, the one registered in setAnswer.
            case 0:
                return onChangeAnswer((AnswerItem) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes ViewDataBinding schedule a rebind; each property id sets only its own
     * bit, so only the view that reads that property is rewritten.
     */
    private boolean onChangeAnswer(AnswerItem Answer, int fieldId) {
        if (fieldId == 0) { // whole answer
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 76) { // content
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 41) { // avatar
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 145) { // nickName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 125) { // job
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 24) { // answerTime
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 129) { // likeCount
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 204) { // showMoney
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 186) { // rewardAmount
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 172) { // rankRes
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids this layout does not read are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the answer is null.
        int answerLikeCount = 0;
        boolean answerShowMoney = false;
        int answerRankRes = 0;
        java.lang.String answerAvatar = null;
        int visibilityAnswerShowMoney1 = 0;
        java.lang.String answerContent = null;
        java.lang.String answerNickName = null;
        Date answerAnswerTime = null;
        double answerRewardAmount = 0.0;
        java.lang.String stringValueOfAnswerLikeCount = null;
        java.lang.String answerJob = null;
        java.lang.String androidStringReward = null;
        java.lang.String stringValueOfAnswerRewardAmount = null;
        View.OnClickListener answerOnClickLikeAndroidViewViewANswerOnClickLike = null;
        View.OnClickListener answerOnClickItemAndroidViewViewANswerOnClickItem = null;
        OnClickListenerImpl avatar = null;
        OnClickListenerImpl1 answerOnClickLike = null;
        OnClickListenerImpl2 answerOnClickItem = null;
        View.OnClickListener answerOnClickAvatarAndroidViewViewANswerOnClickAvatar = null;
        AnswerItem answer = mAnswer;

        // 0x7ff covers bits 0 to 10; when none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x401 means only a new answer or a full invalidation reattaches the listeners;
            // property changes leave them as they are.
            if ((dirtyFlags & 0x401L) != 0) {

                    // With a null answer the listener objects are not touched, and the ternaries
                    // below yield null, so the row, avatar and like views lose their click
                    // handlers.
                    if (answer != null) {
                        // read answer::onClickItem
                        answerOnClickItem = ((mItemListener == null) ? (mItemListener = new OnClickListenerImpl2()) : mItemListener).setValue(answer);
                        // read answer::onClickLike
                        answerOnClickLike = ((mLikeListener == null) ? (mLikeListener = new OnClickListenerImpl1()) : mLikeListener).setValue(answer);
                        // read answer::onClickAvatar
                        avatar = ((mAvatarListener == null) ? (mAvatarListener = new OnClickListenerImpl()) : mAvatarListener).setValue(answer);
                    }
                    // read (answer) ? (answer::onClickItem) : (null)
                    answerOnClickItemAndroidViewViewANswerOnClickItem = (answer) != (null) ? (answerOnClickItem) : (null);
                    // read (answer) ? (answer::onClickLike) : (null)
                    answerOnClickLikeAndroidViewViewANswerOnClickLike = (answer) != (null) ? (answerOnClickLike) : (null);
                    // read (answer) ? (answer::onClickAvatar) : (null)
                    answerOnClickAvatarAndroidViewViewANswerOnClickAvatar = (answer) != (null) ? (avatar) : (null);
            }
            // 0x601 is the showMoney bit, bit 0 or full invalidation; with a null answer showMoney
            // stays false, so the reward text becomes GONE.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (answer != null) {
                        // read answer.showMoney
                        answerShowMoney = answer.isShowMoney();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(answerShowMoney) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (answer.showMoney) ? (View.VISIBLE) : (View.GONE)
                    visibilityAnswerShowMoney1 = ((answerShowMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x403 = 0x400 | 0x2 | 0x1: full invalidation, the avatar bit or a new answer; the
            // blocks below follow the same pattern with each property's own bit.
            if ((dirtyFlags & 0x403L) != 0) {


                    if (answer != null) {
                        // read answer.avatar
                        answerAvatar = answer.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {


                    if (answer != null) {
                        // read answer.content
                        answerContent = answer.getContent();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {


                    if (answer != null) {
                        // read answer.nickName
                        answerNickName = answer.getNickName();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {


                    if (answer != null) {
                        // read answer.answerTime
                        answerAnswerTime = answer.getAnswerTime();
                    }
            }
            // The reward text is the reward string resource followed by String.valueOf of a
            // double, so an amount of 10 shows as the label plus "10.0", and a null answer shows
            // the label plus "0.0".
            if ((dirtyFlags & 0x501L) != 0) {


                    if (answer != null) {
                        // read answer.rewardAmount
                        answerRewardAmount = answer.getRewardAmount();
                    }


                    // read String.valueOf(answer.rewardAmount)
                    stringValueOfAnswerRewardAmount = String.valueOf(answerRewardAmount);


                    // read (mboundView9.getResources().getString(R.string.reward)) + (String.valueOf(answer.rewardAmount))
                    androidStringReward = (mboundView9.getResources().getString(R.string.reward))
                        + (stringValueOfAnswerRewardAmount);
            }
            if ((dirtyFlags & 0x411L) != 0) {


                    if (answer != null) {
                        // read answer.job
                        answerJob = answer.getJob();
                    }
            }
            // A null answer leaves likeCount at 0, so the like count reads "0" rather than empty.
            if ((dirtyFlags & 0x441L) != 0) {


                    if (answer != null) {
                        // read answer.likeCount
                        answerLikeCount = answer.getLikeCount();
                    }


                    // read String.valueOf(answer.likeCount)
                    stringValueOfAnswerLikeCount = String.valueOf(answerLikeCount);
            }
            if ((dirtyFlags & 0x405L) != 0) {


                    if (answer != null) {
                        // read answer.rankRes
                        answerRankRes = answer.getRankRes();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {

            // The row root gets onClickItem, the avatar image onClickAvatar and the like container
            // onClickLike.
            this.mboundView0.setOnClickListener(answerOnClickItemAndroidViewViewANswerOnClickItem);
            this.mboundView1.setOnClickListener(answerOnClickAvatarAndroidViewViewANswerOnClickAvatar);
            this.mboundView6.setOnClickListener(answerOnClickLikeAndroidViewViewANswerOnClickLike);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            ViewUtil.imageLoader(this.mboundView1, answerAvatar);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Receives the int from getRankRes, or 0 when the answer is null.
            ViewUtil.imageLoader(this.mboundView2, answerRankRes);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, answerNickName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, answerJob);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, answerContent);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfAnswerLikeCount);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            ViewUtil.toString(this.mboundView8, answerAnswerTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, androidStringReward);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Visibility has its own mask, 0x601, which differs from the reward text's 0x501, so a
            // showMoney change alone updates only the visibility.
            this.mboundView9.setVisibility(visibilityAnswerShowMoney1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AnswerItem value;
        /**
         * Returning null for a null answer lets the result go straight to setOnClickListener and
         * remove the handler.
         */
        public OnClickListenerImpl setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value, so the listener must only be attached after setValue received a
            // non-null answer.
            this.value.onClickAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AnswerItem value;
        public OnClickListenerImpl1 setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards like clicks to the bound answer with the clicked view.
            this.value.onClickLike(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AnswerItem value;
        public OnClickListenerImpl2 setValue(AnswerItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the whole row to the bound answer.
            this.value.onClickItem(arg0);
        }
    }
    /**
     * Without a bindingComponent, the default component from DataBindingUtil is used.
     */
    public static IAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type.
        return android.databinding.DataBindingUtil.<IAnswerItemBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_answer_item, root, attachToRoot, bindingComponent);
    }
    public static IAnswerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IAnswerItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_answer_item, null, false), bindingComponent);
    }
    public static IAnswerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IAnswerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of i_answer_item carries this exact tag; any other view, including
        // one with a null tag, throws a RuntimeException.
        if (!"layout/i_answer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAnswerItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): answer.avatar
        flag 2 (0x4L): answer.rankRes
        flag 3 (0x8L): answer.nickName
        flag 4 (0x10L): answer.job
        flag 5 (0x20L): answer.content
        flag 6 (0x40L): answer.likeCount
        flag 7 (0x80L): answer.answerTime
        flag 8 (0x100L): answer.rewardAmount
        flag 9 (0x200L): answer.showMoney
        flag 10 (0x400L): null
        flag 11 (0x800L): answer.showMoney ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): answer.showMoney ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
