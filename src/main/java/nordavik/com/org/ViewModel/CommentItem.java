/*
 * Holds one comment as a bindable list row and handles taps on it. Some setters store the value
 * and then notify a data-binding property id; others, such as those for job, avatar, industry and
 * uid, only store. Tapping the row opens its replies: a ReplyListModel built from this comment is
 * shown in a CommonFragment through HomeActivity.switchFragment. Tapping the avatar opens the
 * commenter's personal page by uid. Liking sends the comment id to WebApi on a new thread and
 * writes the returned count back into commentlike.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import java.util.Date;

public class CommentItem extends BindingListItem {

    private String name, avatar, photo, job, industry, commentType, commentcontent;
    private Date commenttime;
    private int reply, commentid, uid, commentlike;
    private ListBindingAdapter replyList;

    public int getCommentid() {
        return commentid;
    }

    /**
     * onClickLike sends this id, so it must be set before a like is tapped; an unset id is the int
     * default 0.
     */
    public void setCommentid(int commentId) {
        this.commentid = commentId;
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        super.notifyPropertyChanged(144);
    }

    @Bindable
    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
        super.notifyPropertyChanged(65);
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        super.notifyPropertyChanged(166);
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
        super.notifyPropertyChanged(181);
    }

    @Bindable
    public Date getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(Date commenttime) {
        this.commenttime = commenttime;
        super.notifyPropertyChanged(68);
    }

    @Bindable
    public int getCommentlike() {
        return commentlike;
    }

    public void setCommentlike(int commentlike) {
        this.commentlike = commentlike;
        super.notifyPropertyChanged(67);
    }

    public CommentItem(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onClickItem(View view) {
        CommonFragment fragment = new CommonFragment();
        // ReplyListModel is given this comment object itself as its source.
        ReplyListModel replyListModel = new ReplyListModel(getContext(), this);
        fragment.setDataModel(replyListModel);
        fragment.setVariableId(181);
        fragment.setLayoutId(R.layout.f_reply_list);
        // The item's context must be an Activity, or this cast throws ClassCastException.
        HomeActivity.switchFragment((Activity) getContext(), fragment);
    }

    public void onClickAvatar(View view) {
        // A row never given a uid passes the int default 0 here.
        HomeActivity.showPersonalCentral(getContext(), uid);
    }

    public void onClickLike(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = WebApi.addLikeComment(getContext(), getCommentid());
                // Every negative result is ignored, not only -1, and any value of 0 or more
                // replaces commentlike. For example, -2 leaves the count unchanged, while 0 sets
                // it to 0.
                if (result >= 0) {
                    setCommentlike(result);
                }
            }
        }).start();
    }
}
