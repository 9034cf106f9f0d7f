/*
 * Backs the detail screen of one reward question and the pages opened from it. The question must
 * be supplied through setQuestion before load, loadParagraphs or the click handlers run, since all
 * of them read its id or uid. load fetches the detail on a worker thread, writes it into the
 * QuestionItem, starts its timer and rebuilds the answer list, while loadParagraphs fills a
 * separate adapter with the question body. Click handlers open a join form, an editor, the full
 * detail page bound to this model, and a share popup.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏详情
 */
public class RewardDetail extends XListModel {
    @Bindable
    public ListBindingAdapter<ParagraphItem> getParagraphs() {
        return paragraphs;
    }

    /**
     * Created by the first loadParagraphs call and reused after that.
     */
    private ListBindingAdapter<ParagraphItem> paragraphs;

    @Bindable
    public boolean isListViewMode() {
        return listViewMode;
    }

    public void setListViewMode(boolean listViewMode) {
        this.listViewMode = listViewMode;
        notifyPropertyChanged(133);
    }

    /**
     * Starts true. onClickLabel flips it on each click, and setListViewMode pushes the change to
     * the layout.
     */
    private boolean listViewMode = true;

    public void onClickLabel(View view) {
        setListViewMode(!listViewMode);
    }

    @Bindable
    public boolean getAllowJoin(){
        return question.getUid()!= User.getCurrentUser().getUid();
    }

    public void onClickJoinReward(View view) {
        if (question.getUid() == User.getCurrentUser().getUid()) {
            showToast("不能参与自己发布的悬赏");
        } else {
            // The dialog is shown on the calling thread and closed on the worker thread in both
            // branches below.
            LoadingDialog.getInstance(getContext()).show();
            Thread thread = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!WebApi.allowAction(getContext())) {
                                LoadingDialog.getInstance(getContext()).dismiss();
                            } else {
                                // The join form opens only when partakecheck passes; otherwise the
                                // dialog closes and this method shows no message.
                                if (WebApi.partakecheck(getContext(), getQuestion().getId())) {
                                    runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    JoinReward dataModel = new JoinReward(getContext());
                                                    dataModel.setQuestion(question);
                                                    CommonFragment fragment = new CommonFragment();
                                                    fragment.setVariableId(185);
                                                    fragment.setDataModel(dataModel);
                                                    fragment.setLayoutId(R.layout.a_join_xuanshang);
                                                    HomeActivity.switchFragment((Activity) getContext(), fragment);
                                                }
                                            }
                                    );
                                }
                                LoadingDialog.getInstance(getContext()).dismiss();
                            }
                        }
                    }
            );
            thread.start();
        }
    }

    private QuestionItem question;

    @Bindable
    public QuestionItem getQuestion() {
        return question;
    }

    public void setQuestion(QuestionItem question) {
        this.question = question;
    }

    @Bindable
    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
        notifyPropertyChanged(21);
    }

    private int answerCount;

    public RewardDetail(Context context) {
        super(context);
    }

    /**
     * Opens an empty reward editor; the current question is not passed to it.
     */
    public void onClickPublishReward(View view) {
        EditReward model = new EditReward(getContext());
        CommonFragment fragment = new CommonFragment();
        fragment.setVariableId(92);
        fragment.setDataModel(model);
        fragment.setLayoutId(R.layout.f_send_xuanshang);
        HomeActivity.switchFragment((Activity) getContext(), fragment);
    }

    @Override
    public void load(final int page) {
        final XListAdapterInterface listAdapter = getAdapter();
        // The list is cleared and setNoMore is called on the calling thread before the fetch. The
        // detail call takes no page, so all answers come in one response.
        listAdapter.clear(true);
        setNoMore();
        Thread loadTask = new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LinkedTreeMap data = WebApi.getRewardDetail(getContext(), question.getId());
                            // A null detail leaves the question and the cleared list as they are
                            // and shows no message.
                            if (data != null) {
                                question.setUid(Utils.getIntValue(data.get("uid")));
                                double money = Utils.getDoubleValue(data.get("money"));
                                question.setMoney(money);
                                question.setLefttime(Utils.getIntValue(data.get("lefttime")));
                                // Status overrides the server's lefttime before the timer starts:
                                // 0 forces -1, 2 forces 0, and any other status keeps the value as
                                // received, so status 1 with lefttime 3600 stays 3600.
                                int status = Utils.getIntValue(data.get("status"));
                                switch (status) {
                                    case 0:
                                        question.setLefttime(-1);
                                        break;
                                    case 2:
                                        question.setLefttime(0);
                                        break;
                                }
                                // Started only after lefttime has its final value, including the
                                // status override above.
                                question.startTimer();
                                question.setTitle((String) data.get("title"));
                                question.setAvatar((String) data.get("avatar"));
                                question.setNickname((String) data.get("nickname"));
                                question.setLabel((String) data.get("label"));
                                question.setJob((String) data.get("job"));

                                question.setDesc((String) data.get("questiondesc"));
                                question.setStartdate(Utils.getDateFromFormat(data.get("startdate"), "yyyy-MM-dd HH:mm:ss"));
                                question.setInnerSystime((String) data.get("systime"));

                                // The server key answercoun is read as spelled. setAnswerCount
                                // notifies the binding at once, before the answer rows are built.
                                int answerCoun = Utils.getIntValue(data.get("answercoun"));
                                setAnswerCount(answerCoun);

                                ArrayList answerList = (ArrayList) data.get("list");
                                // Set before any row is added, so every AnswerItem binds with this
                                // variable id.
                                listAdapter.setVariableId(20);
                                int index = 0;
                                for (Object rewardAnswer : answerList) {
                                    AnswerItem answerItem = new AnswerItem(getContext(), R.layout.i_answer_item, question);
                                    LinkedTreeMap json = (LinkedTreeMap) rewardAnswer;
                                    // Money shows on an answer only when the reward amount is
                                    // positive, so a reward of 0.0 hides it on every row.
                                    answerItem.setShowMoney(question.getMoney() > 0);
                                    // index follows the server's list order: the first answer gets
                                    // 0, the second 1, and so on.
                                    answerItem.setRankRes(index);
                                    answerItem.setUid(Utils.getIntValue(json.get("uid")));
                                    answerItem.setAvatar((String) json.get("avatar"));
                                    answerItem.setAnswerId(Utils.getIntValue(json.get("respondid")));
                                    answerItem.setNickName((String) json.get("nickname"));
                                    answerItem.setAnswerTime(Utils.getDateFromFormat(json.get("respondtime"), "yyyy-MM-dd HH:mm:ss"));
                                    answerItem.setContent((String) json.get("respondcontent"));
                                    answerItem.setLikeCount(Utils.getIntValue(json.get("likecoun")));
                                    answerItem.setJob((String) json.get("job"));
                                    answerItem.setRewardAmount(Utils.getDoubleValue(json.get("money")));
                                    answerItem.setParent(RewardDetail.this);
                                    listAdapter.add(answerItem);
                                    index++;
                                }
                                if (answerList.size() != 0) {
                                    setCurrentPage(page);
                                }
                                notifyDataSetChanged(answerList);
                            }
                        } catch (Exception ex) {
                            // Any failure, including a missing "list" entry (iterating a null list
                            // throws), stops building rows; rows already added stay.
                            showToast("解析数据时发生错误");
                        }
                    }
                }
        );
        loadTask.start();
    }

    public void loadParagraphs() {
        // The adapter is built once with the text and image paragraph layouts. Later calls only
        // clear it, so the bound reference stays the same and only the first call notifies the
        // binding.
        if (paragraphs == null) {
            List<Integer> paragraphViewTypes = new ArrayList<>();
            paragraphViewTypes.add(R.layout.i_text_paragraph);
            paragraphViewTypes.add(R.layout.i_image_paragraph);
            paragraphs = new ListBindingAdapter<ParagraphItem>(getContext(), 156, paragraphViewTypes);
            notifyPropertyChanged(158);
        } else {
            paragraphs.clear(true);
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ArrayList list = WebApi.rewardParagraphDetail(getContext(), question.getId());
                        for (Object o : list) {
                            LinkedTreeMap json = (LinkedTreeMap) o;
                            int contenttype = Utils.getIntValue(json.get("contenttype"));
                            // contenttype from the server is passed straight to the ParagraphItem
                            // constructor.
                            ParagraphItem paragraph = new ParagraphItem(getContext(),contenttype);
                            paragraph.setContent((String) json.get("content"));
                            // Paragraphs on this screen cannot be edited.
                            paragraph.setAllowEdit(false);
                            paragraphs.add(paragraph);
                        }
                        // The paragraph list is refreshed once, after every paragraph has been
                        // added.
                        notifyDataSetChanged(paragraphs);
                    }
                }
        ).start();

    }

    /**
     * Starts the paragraph fetch first, then opens the detail fragment bound to this same model,
     * so the paragraphs show there as soon as the fetch completes.
     */
    public void onClickTitle(View view) {
        loadParagraphs();
        CommonFragment fragment = new CommonFragment();
        fragment.setDataModel(this);
        fragment.setLayoutId(R.layout.f_reward_detail);
        fragment.setVariableId(87);
        HomeActivity.switchFragment((Activity) getContext(), fragment);
    }
    /**
     * Opens the share popup for this question. When the user picks a target, the callback fills a
     * fixed title, text and image, and the link comes from WebApi.getShareUrl.
     */
    public void onClickShare(View view){
        final Activity activity=(Activity)getContext();
        ShareModel shareModel=new ShareModel(activity);
        shareModel.setShareType("reward");
        shareModel.setId(getQuestion().getId());
        shareModel.setShareCallback(
                new ShareModel.Callback() {
                    @Override
                    public void onShare(ShareItem selectedItem) {
                        ShareContent shareContent=new ShareContent();
                        shareContent.mTitle="国内顶尖的董秘学习与交流平台";
                        shareContent.mText="专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
                        shareContent.mMedia=new UMImage(getContext(),"http://images.example/share_logo.png");
                        shareContent.mTargetUrl= WebApi.getShareUrl();
                        selectedItem.setShareData(shareContent);
                    }

                    @Override
                    public void onShareSuccess() {
                    }
                }
        );
        PopupActivity.startActivity(activity,R.layout.v_dialog_share,199,shareModel);
    }
}
