/*
 * Backs an article detail screen through data binding: it shows an article's paragraphs, comments,
 * related articles and menu entries, and handles like, collect, share, follow, complaint and
 * comment-posting actions. The constructor builds the list adapters, then starts both loaders,
 * `loadRelatedArticle` and `load`; each fetches from `WebApi` on its own background thread and
 * fills an adapter before notifying it. Click handlers likewise call `WebApi` off the UI thread
 * and write the returned counts or flags back through the setters, which raise property-change
 * notifications. The two selection flags act as mutually exclusive tabs, and selecting a tab
 * triggers a reload of its list.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetail extends ObservableWithGoBackHandler implements WaitActivityResult {
    /**
     * The article being shown; `load` overwrites its title, author, avatar, upload time and uid
     * from the detail response, and every request uses its article id.
     */
    private ArticleItem article;
    /**
     * Tab flags kept mutually exclusive by their setters: turning one on turns the other off.
     */
    private boolean descSelected, commentSelected;
    private ListBindingAdapter<ClickMenuItem> menus;
    /**
     * Adapters created once in the constructor and reused; the loaders clear and refill them
     * instead of replacing them.
     */
    private ListBindingAdapter paragraphList, commentList, articles;
    //按钮
    private int commentcount, likecount, collectcount, sharecount;
    /**
     * Server-side state for the current user, refreshed by `load` and flipped by the click
     * handlers only after a successful request.
     */
    private boolean collectflag, likeflag, attentionFlag;
    private String avatar, nickName;
    //发表评论
    private String commentContent;

    @Bindable
    public ListBindingAdapter<ClickMenuItem> getMenus() {
        return menus;
    }

    @Bindable
    public boolean isDescSelected() {
        return descSelected;
    }

    /**
     * Only a change from false to true has side effects: the comment tab is cleared and related
     * articles are refetched. Setting false, or true again, just stores and notifies. No recursion
     * loop arises, because `setCommentSelected(false)` never calls back here.
     */
    public void setDescSelected(boolean descSelected) {
        if (this.descSelected != descSelected && descSelected) {
            this.setCommentSelected(false);
            this.loadRelatedArticle();
        }
        this.descSelected = descSelected;
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isCommentSelected() {
        return commentSelected;
    }

    /**
     * Unlike the description setter, this reloads the comment list on every true assignment, even
     * if the tab was already selected. Its call to `setDescSelected(false)` has no side effects,
     * since that setter only acts when switching to true.
     */
    public void setCommentSelected(boolean commentSelected) {
        this.commentSelected = commentSelected;
        if (this.commentSelected) {
            this.setDescSelected(false);
            this.loadCommentList();
        }
        notifyPropertyChanged(64);
    }

    @Bindable
    public ArticleItem getArticle() {
        return article;
    }

    /**
     * Stores the article without raising a change notification.
     */
    public void setArticle(ArticleItem article) {
        this.article = article;
    }
    @Bindable
    public int getCommentcount() {
        return commentcount;
    }

    /**
     * Raises no notification, so bound views won't update from this setter alone.
     */
    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    @Bindable
    public ListBindingAdapter getParagraphList() {
        return paragraphList;
    }

    @Bindable
    public ListBindingAdapter getCommentList() {
        return commentList;
    }

    @Bindable
    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
        notifyPropertyChanged(56);
    }

    @Bindable
    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
        notifyPropertyChanged(131);
    }

    @Bindable
    public int getSharecount() {
        return sharecount;
    }

    public void setSharecount(int sharecount) {
        this.sharecount = sharecount;
        notifyPropertyChanged(202);
    }

    @Bindable
    public boolean isCollectflag() {
        return collectflag;
    }

    public void setCollectflag(boolean collectflag) {
        this.collectflag = collectflag;
        notifyPropertyChanged(57);
    }

    @Bindable
    public boolean isLikeflag() {
        return likeflag;
    }

    @Bindable
    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(boolean attentionFlag) {
        this.attentionFlag = attentionFlag;
        notifyPropertyChanged(37);
    }

    /**
     * Only ever set to true by `onClickLike`; nothing in this class clears it except a fresh
     * `load`.
     */
    public void setLikeflag(boolean likeflag) {
        this.likeflag = likeflag;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Bindable
    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        notifyPropertyChanged(60);
    }

    @Bindable
    public ListBindingAdapter getArticles() {
        return articles;
    }

    /**
     * `descSelected` is assigned directly rather than through its setter. The setter would call
     * `loadRelatedArticle`, which the constructor already calls explicitly below. `article` must
     * be non-null, because its title is read immediately.
     */
    public ArticleDetail(Context context, ArticleItem articleItem) {
        super(context);
        this.article = articleItem;
        this.descSelected = true;
        this.getHandler().setTitle(article.getTitle());
        // The paragraph adapter gets two item layouts, text and image; the other adapters use a
        // single layout each.
        List<Integer> paragraphTypes = new ArrayList<>();
        paragraphTypes.add(R.layout.i_text_paragraph);
        paragraphTypes.add(R.layout.i_image_paragraph);
        paragraphList = new ListBindingAdapter<ParagraphItem>(getContext(), 156, paragraphTypes);
        commentList = new ListBindingAdapter<CommentItem>(getContext(), 59);
        articles = new ListBindingAdapter<ArticleItem>(getContext(), 31);
        this.menus = new ListBindingAdapter<ClickMenuItem>(getContext(), 134);
        this.loadRelatedArticle();
        this.load();
    }

    public void onClickAvatar(View view) {
        HomeActivity.showPersonalCentral(getContext(), article.getUid());
    }

    /**
     * Runs the collect request off the UI thread. A result of zero or more is taken as the new
     * collect count, and the flag flips. A negative result changes nothing, so the button state
     * stays in sync with the server.
     */
    public void onClickCollect(View view) {
        Context context = getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                // The flag is read when the thread runs, so it decides between remove and add
                // based on the last confirmed state.
                if (collectflag) {
                    result = WebApi.removeCollection(context, "w", article.getArticleId());
                } else {
                    result = WebApi.addCollection(context, "w", article.getArticleId());
                }
                if (result >= 0) {
                    setCollectflag(!collectflag);
                    setCollectcount(result);
                }
            }
        }).start();
    }

    /**
     * Opens the share popup with a `ShareModel`. That model asks `onShare` for the content to send
     * and calls `onShareSuccess` after a completed share. The context must be an Activity, or the
     * cast fails.
     */
    public void onClickShare(View view) {
        Activity activity = (Activity) getContext();
        ShareModel model = new ShareModel(activity);
        model.setShareType("article");
        model.setId(article.getArticleId());
        model.setShareCallback(new ShareModel.Callback() {
            @Override
            public void onShareSuccess() {
                // Only a completed share is reported to the server. The returned total replaces
                // the share count, and a negative result is ignored.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int result = WebApi.docShare(getContext(), getArticle().getArticleId());
                        if (result >= 0) {
                            setSharecount(result);
                        }
                    }
                }).start();
            }

            @Override
            public void onShare(ShareItem item) {
                // The share payload is fixed text and a fixed image, not taken from this article;
                // only the target URL comes from `WebApi`.
                ShareContent content = new ShareContent();
                content.mTitle = "国内顶尖的董秘学习与交流平台";
                content.mText = "专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
                content.mMedia = new UMImage(getContext(), "http://media.example/20161226/11979148273455526651.png");
                content.mTargetUrl = WebApi.getShareUrl();
                item.setShareData(content);
            }
        });
        PopupActivity.startActivity(activity, R.layout.v_dialog_share, 0xc7, model);
    }

    /**
     * Any result other than -1 is treated as the new like count and marks the article liked. There
     * is no unlike path here.
     */
    public void onClickLike(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = WebApi.docLike(getContext(), getArticle().getArticleId());
                if (result != -1) {
                    setLikecount(result);
                    setLikeflag(true);
                }
            }
        }).start();
    }

    /**
     * Follows or unfollows the article's author depending on the current flag. The flag and toast
     * change only when `WebApi` reports success.
     */
    public void onClickAttention(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!attentionFlag) {
                    if (WebApi.addAttention(getContext(), getArticle().getUid())) {
                        showToast("关注成功");
                        setAttentionFlag(true);
                    }
                } else {
                    if (WebApi.unAttention(getContext(), getArticle().getUid())) {
                        showToast("已取消关注");
                        setAttentionFlag(false);
                    }
                }
            }
        }).start();
    }

    public void onClickComplain(View view) {
        complainConfirm();
    }

    /**
     * Empty or null input is rejected with a toast before any network call. Otherwise a loading
     * dialog is shown and the post runs in the background.
     */
    public void onSendComment(View view) {
        if (Utils.isNullOrEmpty(commentContent)) {
            showToast("评论内容不能为空");
        } else {
            LoadingDialog.getInstance(getContext()).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // When the action gate refuses, the dialog is closed and nothing is sent.
                    if (!WebApi.allowAction(getContext())) {
                        LoadingDialog.getInstance(getContext()).dismiss();
                        return;
                    }
                    if (WebApi.sendComment(getContext(), getArticle().getArticleId(), "w", getCommentContent())) {
                        // Clearing the bound text empties the input box only after the server
                        // accepts the comment, so a failed send keeps what the user typed.
                        setCommentContent("");
                        LoadingDialog.getInstance(getContext()).dismiss();
                        // The reload is posted to the UI thread because `loadCommentList` clears
                        // the adapter synchronously before starting its own fetch thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadCommentList();
                            }
                        });
                    }
                    // Reached on both success and failure, so the dialog is always closed. On
                    // success it was already dismissed above.
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * Clears comments and paragraphs on the calling thread, then fetches menus, comments and
     * document detail in sequence on one background thread. Adapters are refilled there and
     * notified at the end.
     */
    public void load() {
        final Context context = super.getContext();
        this.commentList.clear(true);
        this.paragraphList.clear(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Menu entries are appended without clearing `menus` first. Each response entry
                // becomes a clickable item holding its code and title.
                List menuResult = WebApi.getMenus(context);
                for (Object item : menuResult) {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    ClickMenuItem note = new ClickMenuItem(context, R.layout.i_click_menu);
                    note.setCode((String) map.get("code"));
                    note.setTitle((String) map.get("title"));
                    menus.add(note);
                }
                ArticleDetail.this.notifyDataSetChanged(menus);
                //获取评论列表
                List result = WebApi.getCommentList(context, "w", article.getArticleId());
                // One catch covers the whole loop. A malformed entry, for example a `uid` that is
                // not a numeric string, stops parsing with a toast, but comments already added
                // stay in the list.
                try {
                    for (Object item : result) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        CommentItem note = new CommentItem(context, R.layout.i_comment);
                        note.setCommentType("w");
                        note.setUid(Integer.valueOf((String) map.get("uid")));
                        note.setCommenttime(Utils.getDateFromFormat(map.get("commenttime"), "yyyy-MM-dd HH:mm:ss"));
                        note.setCommentid(Utils.getIntValue(map.get("commentid")));
                        note.setCommentlike(Utils.getIntValue(map.get("commentlike")));
                        note.setCommentcontent((String) map.get("commentcontent"));
                        note.setAvatar((String) map.get("avatar"));
                        note.setReply(Utils.getIntValue(map.get("reply")));
                        note.setJob((String) map.get("job"));
                        note.setIndustry((String) map.get("industry"));
                        commentList.add(note);
                    }
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
                //获取文档信息
                LinkedTreeMap map = WebApi.getDocumentDetail(context, article.getArticleId());
                // A null detail response leaves the article, counters and paragraphs untouched,
                // but both lists are still notified below.
                if (map != null) {
                    article.setTitle((String) map.get("title"));
                    article.setAuthor((String) map.get("nickname"));
                    article.setAvatar((String) map.get("avatar"));
                    article.setUploadtime(Utils.getDateFromFormat(map.get("systime"), "yyyy-MM-dd HH:mm:ss"));
                    article.setUid(Utils.getIntValue(map.get("uid")));
                    //点赞与收藏标识位设置
                    setLikeflag(Utils.getBooleanValue(map.get("likeflag")));
                    setCollectflag(Utils.getBooleanValue(map.get("collectflag")));
                    setAttentionFlag(Utils.getBooleanValue(map.get("attentionflag")));
                    setLikecount(Utils.getIntValue(map.get("doclike")));
                    setCollectcount(Utils.getIntValue(map.get("collect")));
                    setSharecount(Utils.getIntValue(map.get("docshare")));
                    ArrayList paragraphResult = (ArrayList) map.get("infolist");
                    try {
                        if (paragraphResult != null) {
                            for (Object item : paragraphResult) {
                                LinkedTreeMap paragraphMap = (LinkedTreeMap) item;
                                // The numeric content type from the response is passed straight to
                                // the `ParagraphItem` constructor, which decides how the paragraph
                                // is shown.
                                int type = Utils.getIntValue(paragraphMap.get("contenttype"));
                                ParagraphItem note = new ParagraphItem(getContext(), type);
                                note.setContent((String) paragraphMap.get("content"));
                                note.setAllowEdit(false);
                                paragraphList.add(note);
                            }
                        }
                    } catch (Exception e) {
                        showToast("解析数据时发生错误");
                    }
                }
                // These two notifications run whether parsing succeeded, partly failed or the
                // detail was null, so views always reflect what was added.
                notifyDataSetChanged(commentList);
                notifyDataSetChanged(paragraphList);
            }
        }).start();
    }

    /**
     * Clears the list synchronously, then refills it in the background. A null result or a bad
     * entry lands in the catch, which shows a toast and skips the notify, leaving the adapter with
     * whatever was added so far.
     */
    private void loadRelatedArticle() {
        this.articles.clear(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList result = WebApi.getRelatedArticle(getContext(), getArticle().getArticleId());
                    for (Object item : result) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        ArticleItem note = new ArticleItem(getContext(), R.layout.i_article_simple);
                        note.setUid(Utils.getIntValue(map.get("uid")));
                        note.setAuthor((String) map.get("nickname"));
                        note.setAvatar((String) map.get("avatar"));
                        note.setTitle((String) map.get("title"));
                        note.setContent((String) map.get("content"));
                        note.setArticleId(Utils.getIntValue(map.get("articleid")));
                        note.setUploadtime(Utils.getDateFromFormat(map.get("systime"), "yyyy-MM-dd HH:mm:ss"));
                        articles.add(note);
                    }
                    notifyDataSetChanged(articles);
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
            }
        }).start();
    }

    /**
     * Refetches comments into the cleared adapter. This mapping also sets the commenter's
     * nickname.
     */
    private void loadCommentList() {
        Context context = super.getContext();
        this.commentList.clear(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List result = WebApi.getCommentList(context, "w", getArticle().getArticleId());
                try {
                    for (Object item : result) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        CommentItem note = new CommentItem(context, R.layout.i_comment);
                        note.setCommentType("w");
                        note.setUid(Integer.valueOf((String) map.get("uid")));
                        note.setName((String) map.get("nickname"));
                        note.setCommenttime(Utils.getDateFromFormat(map.get("commenttime"), "yyyy-MM-dd HH:mm:ss"));
                        note.setCommentid(Utils.getIntValue(map.get("commentid")));
                        note.setCommentlike(Utils.getIntValue(map.get("commentlike")));
                        note.setCommentcontent((String) map.get("commentcontent"));
                        note.setAvatar((String) map.get("avatar"));
                        note.setReply(Utils.getIntValue(map.get("reply")));
                        note.setJob((String) map.get("job"));
                        note.setIndustry((String) map.get("industry"));
                        commentList.add(note);
                    }
                    // Notifying both here and after the catch means the list is refreshed even
                    // when parsing throws partway through.
                    notifyDataSetChanged(commentList);
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
                notifyDataSetChanged(commentList);
            }
        }).start();
    }

    /**
     * Asks for confirmation first; only the positive button sends the complaint, in the
     * background. A success toast appears only if `WebApi` reports success, and the negative
     * button just closes the dialog.
     */
    public void complainConfirm() {
        new AlertDialog.Builder(getContext())
                .setTitle("确认")
                .setMessage("确定提交投诉吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (WebApi.sendComplain(getContext(), article.getArticleId(), "w")) {
                                    showToast("您的投诉已提交，我们会尽快核实并处理，谢谢");
                                }
                            }
                        }).start();
                    }
                })
                .setNegativeButton("返回", null)
                .show();
    }

    /**
     * Required by `WaitActivityResult`; this view model takes no action on returned results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
