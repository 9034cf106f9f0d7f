/*
 * Backs the answer detail screen. It exposes the answer, the question it belongs to, and whether
 * the current user asked that question. Sharing opens a popup with a ShareModel whose callback
 * fills in fixed share content once the user picks a target.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;

import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;

public class AnswerDetail extends ObservableWithGoBackHandler {

    private AnswerItem answerItem;

    @Bindable
    public QuestionItem getQuestion() {
        return question;
    }

    @Bindable
    public boolean isMine()
    {
        // True only when the signed-in user's uid equals the question owner's uid.
        // User.getCurrentUser must return a user here, or getUid cannot be called.
        return User.getCurrentUser().getUid() == this.question.getUid();
    }

    @Bindable
    public AnswerItem getAnswerItem()
    {
        return answerItem;
    }

    private QuestionItem question;

    public AnswerDetail(Context context, AnswerItem item) {
        super(context);
        answerItem = item;
        question = item.getQuestion();

    }

    /**
     * The share is tagged with type "reward" and the question id. The popup is started with the
     * share dialog layout and the number 199.
     */
    public void onClickShare(View v)
    {
        final Activity atv = (Activity)getContext();
        final ShareModel model = new ShareModel(atv);
        model.setShareType("reward");
        model.setId(getQuestion().getId());
        model.setShareCallback(new ShareModel.Callback() {
            @Override
            public void onShareSuccess() {

            }

            // Runs when a share target is chosen. Every target gets the same fixed title, text and
            // image, plus the share URL from WebApi.
            @Override
            public void onShare(ShareItem item) {
                ShareContent content = new ShareContent();
                content.mTitle = "国内顶尖的董秘学习与交流平台";
                content.mText = "专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
                content.mMedia = new UMImage(getContext(), "http://cdn.example/20161226/11979148273455526651.png");
                content.mTargetUrl = WebApi.getShareUrl();
                item.setShareData(content);
            }
        });
        PopupActivity.startActivity(atv, R.layout.v_dialog_share, 199, model);
    }
}
