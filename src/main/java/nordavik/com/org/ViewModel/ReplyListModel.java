/*
 * Shows the replies to one comment and posts new replies to it. The constructor stores the comment
 * and calls load at once, which rebuilds the list on a worker thread from the server's replies for
 * that comment id. onSendReply posts the bound reply text on another worker thread. On success it
 * raises the comment's reply count and reloads the list on the UI thread, so new replies appear
 * through a fresh fetch.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 回复列表
 */
public class ReplyListModel extends XListModel {

    public CommentItem getComment() {
        return comment;
    }

    public void setComment(CommentItem comment) {
        this.comment = comment;
    }

    /**
     * Set by the constructor; load and onSendReply both read its comment id.
     */
    private CommentItem comment;
    private String replyContent;

    @Bindable
    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Notifies the binding, so the input field follows changes made from code, such as the reset
     * after a successful send.
     */
    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
        notifyPropertyChanged(182);
    }

    public ReplyListModel(Context context, CommentItem commentItem) {
        super(context);
        super.getHandler().setTitle("评论回复");
        comment = commentItem;
        load(1);
    }

    @Override
    public void load(final int page) {
        XListAdapterInterface adapter = getAdapter();
        // The adapter is cleared on the calling thread before the fetch, so each load replaces the
        // list rather than appending; page is used only to record the current page.
        adapter.clear(true);
        adapter.setVariableId(59);
        // The Activity cast happens on the calling thread, and the result serves as the context of
        // every ReplyItem built below.
        final Activity activity=(Activity)getContext();
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        ArrayList result = WebApi.getReplyCommentList(getContext(), comment.getCommentid());
                        try {
                            for (Object data : result) {
                                LinkedTreeMap json = (LinkedTreeMap) data;
                                ReplyItem reply = new ReplyItem(activity, R.layout.i_reply);
                                reply.setId(Utils.getIntValue(json.get("id")));
                                reply.setUid(Utils.getIntValue(json.get("uid")));
                                reply.setCommentid(Utils.getIntValue(json.get("commentid")));
                                reply.setCommentcontent((String) json.get("replycontent"));
                                reply.setCommenttime(Utils.getDateFromFormat(json.get("replytime"), "yyyy-MM-dd HH:mm:ss"));
                                reply.setJob((String) json.get("job"));
                                reply.setIndustry((String) json.get("industry"));
                                reply.setAvatar((String) json.get("avatar"));
                                reply.setName((String) json.get("nickname"));
                                adapter.add(reply);
                            }
                            // An empty reply list leaves the current page unchanged.
                            if (result.size() != 0) {
                                setCurrentPage(page);
                            }
                        } catch (Exception ex) {
                            showToast("解析数据时发生错误");
                        }
                        // This runs after the catch as well, so a parse failure still refreshes
                        // the view with the rows added before it.
                        notifyDataSetChanged(adapter);
                    }
                }
        ).start();
    }

    public void onSendReply(View view) {
        final String content = getReplyContent();
        // Null or empty text only shows a toast; no dialog or request is started.
        if (Utils.isNullOrEmpty(content)) {
            showToast("评论内容不能为空");
        } else {
            LoadingDialog.getInstance(getContext()).show();
            Thread task = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // When allowAction refuses, the dialog is closed and nothing is sent.
                            if (!WebApi.allowAction(getContext())) {
                                LoadingDialog.getInstance(getContext()).dismiss();
                            } else {
                                boolean done = WebApi.replyComment(getContext(), comment.getCommentid(), content);
                                if (done) {
                                    ReplyItem reply = new ReplyItem(getContext(), R.layout.i_reply);
                                    reply.setCommentid(comment.getCommentid());
                                    reply.setCommenttime(Calendar.getInstance().getTime());
                                    reply.setUid(User.getCurrentUser().getUid());
                                    reply.setCommentcontent(content);
                                    // The input is cleared only after the server accepts the
                                    // reply, so a failed send keeps the typed text.
                                    setReplyContent("");
                                    LoadingDialog.getInstance(getContext()).dismiss();
                                    runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The reply count is raised locally instead of being
                                                    // read from the server, and then the list is fetched
                                                    // again.
                                                    comment.setReply(comment.getReply() + 1);
                                                    ReplyListModel.this.load(1);
                                                }
                                            }
                                    );
                                }
                                // Reached after both success and failure, so the dialog closes
                                // however the send ends.
                                LoadingDialog.getInstance(getContext()).dismiss();
                            }
                        }
                    }
            );
            task.start();
        }
    }
}
