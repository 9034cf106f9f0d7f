/*
 * Represents one answer in a reward question's answer list: the answerer, content, time, rank
 * icon, like count and reward amount. The like and accept actions call WebApi on a background
 * thread. On success they show a toast and ask the owning RewardDetail to reload on the UI thread;
 * when parent is null, no reload happens. Tapping the item opens an AnswerDetail fragment for it,
 * and tapping the avatar opens the answerer's personal page.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class AnswerItem extends BindingListItem {
    /**
     * Shared by all instances and filled once by the static block below. Indexes 0 to 4 hold the
     * five rank icons in order.
     */
    private static int[] rankImages = new int[5];
    private int uid;
    private int answerId;
    private int rankRes;
    public RewardDetail getParent() {
        return parent;
    }

    public void setParent(RewardDetail parent) {
        this.parent = parent;
    }

    private RewardDetail parent;
    static {
        rankImages[0] = R.mipmap.rank1;
        rankImages[1] = R.mipmap.rank2;
        rankImages[2] = R.mipmap.rank3;
        rankImages[3] = R.mipmap.rank4;
        rankImages[4] = R.mipmap.rank5;

    }
    @Bindable
    public int getRankRes() {
        return rankRes;
    }

    /**
     * Ranks 0 to 4 pick an icon from rankImages, so a rank of 2 shows rank3. Any other value,
     * including negatives and 5, sets the icon to 0. Bindings are notified in both cases.
     */
    public void setRankRes(int rank) {
        if (rank < 5 && rank >= 0)
            rankRes = rankImages[rank];
        else
            rankRes = 0;
        notifyPropertyChanged(172);
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }


    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(129);
    }

    @Bindable
    public boolean isShowMoney() {
        return showMoney;
    }

    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
        notifyPropertyChanged(204);
    }

    private boolean showMoney;
    private int likeCount;
    @Bindable
    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    private double rewardAmount;
    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    private String job;
    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String nickName;
    @Bindable
    public Date getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(Date answerTime) {
        this.answerTime = answerTime;
    }

    private Date answerTime;
    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;
    /**
     * The question this answer belongs to, fixed at construction; AnswerDetail reads it to build
     * its own view.
     */
    private QuestionItem question;

    public QuestionItem getQuestion() {
        return question;
    }

    public AnswerItem(Context context, @LayoutRes int layoutId, QuestionItem question)
    {
        super(context, layoutId);
        this.question = question;
    }

    public void onClickAvatar(View v)
    {
        HomeActivity.showPersonalCentral(getContext(), getUid());
    }

    /**
     * answerLike returns the new count. Any count above zero is taken as success: it is stored
     * through setLikeCount and a toast follows. Zero or less is dropped without a message. The
     * parent reload is posted to the UI thread rather than run on this worker thread.
     */
    public void onClickLike(View v)
    {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final int count = WebApi.answerLike(getContext(), answerId);
                if (count > 0)
                {
                    setLikeCount(count);
                    showToast("已赞");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (parent != null)
                                parent.load(1);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    public void onClickReject(View v)
    {

    }

    /**
     * Accepts this answer by its id. On success it shows a toast and calls parent.load with 1 on
     * the UI thread. A false result produces no feedback.
     */
    public void onClickAccept(View view)
    {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ret = WebApi.answerAccept(getContext(), getAnswerId());
                if (ret)
                {
                    showToast("此回答已采纳");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (parent != null)
                                parent.load(1);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * Wraps this item in an AnswerDetail and shows it in a CommonFragment with the answer-detail
     * layout. The number 87 is passed as the fragment's variable id.
     */
    public void onClickItem(View v)
    {
        AnswerDetail detail = new AnswerDetail(getContext(), this);
        CommonFragment fragment = new CommonFragment();
        fragment.setDataModel(detail);
        fragment.setLayoutId(R.layout.f_answer_detail);
        fragment.setVariableId(87);
        HomeActivity.switchFragment((Activity) getContext(), fragment);
    }
}
