/*
 * Backs a video detail page: it holds the current VideoItem, the counts and flags for likes,
 * collections, shares and following, and two tabs whose lists load on demand. setDescSelected and
 * setCommentSelected switch each other off and drive the two visibility setters. Showing the
 * comment pane loads comments when that list is empty, and setVideo reloads the list of whichever
 * tab is open. Loads and actions run their WebApi calls on a new Thread, and results reach the
 * views through notifyPropertyChanged or notifyDataSetChanged. The click handlers read video, so
 * setVideo must have run before they fire.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.Date;
import java.util.List;

public class VideoDetail extends ObservableWithGoBackHandler {
    private VideoItem video;
    /**
     * The tab setters keep these two exclusive: setting one to true sets the other to false.
     * Setting either one to false on its own can leave both false.
     */
    private boolean descSelected;
    private boolean commentSelected;
    /**
     * Related videos for the description tab. loadRelatedVieoList empties and refills this list,
     * and that only happens from setVideo.
     */
    private ListBindingAdapter<VideoItem> videoItems;
    /**
     * Comments for the comment tab. Its count decides whether showing the comment pane starts a
     * fresh load.
     */
    private ListBindingAdapter<CommentItem> commentItems;

    /**
     * Menu entries, filled by load, which the constructor calls.
     */
    private ListBindingAdapter<ClickMenuItem> menus;
    /**
     * Holds View.VISIBLE or View.GONE. Each tab setter sets this field and descContentVisibility
     * as an opposite pair.
     */
    private int commentContentVisibility;
    private int descContentVisibility;
    private Date uploaddate;
    private boolean attentionFlag;

    /**
     * These counts are replaced by the count WebApi returns after a successful action. They are
     * never incremented locally.
     */
    private int videolike;
    private int collect;
    private int videoshare;

    private String avatar;
    private String notespath;
    private String notesimgpath;

    private int jifen;
    private boolean collectflag;
    private boolean likeflag;
    private String commentContent;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public String getNotespath() {
        return notespath;
    }

    public void setNotespath(String notespath) {
        this.notespath = notespath;
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getNotesimgpath() {
        return notesimgpath;
    }

    public void setNotesimgpath(String notesimgpath) {
        this.notesimgpath = notesimgpath;
        notifyPropertyChanged(150);
    }

    @Bindable
    public ListBindingAdapter<ClickMenuItem> getMenus() {
        return menus;
    }

    @Bindable
    public ListBindingAdapter<VideoItem> getVideoItems() {
        return videoItems;
    }

    @Bindable
    public ListBindingAdapter<CommentItem> getCommentItems() {
        return commentItems;
    }

    @Bindable
    public boolean isDescSelected() {
        return descSelected;
    }

    /**
     * Selecting the description tab calls setCommentSelected(false). Passing false skips that
     * setter's branch, so the two setters never recurse into each other. Passing false here
     * changes no visibility.
     */
    public void setDescSelected(boolean descSelected) {
        this.descSelected = descSelected;
        if(this.descSelected) {
            setCommentSelected(false);
            setCommentContentVisibility(View.GONE);
            setDescContentVisibility(View.VISIBLE);
        }
        notifyPropertyChanged(85);
    }

    @Bindable
    public boolean isCommentSelected() {
        return commentSelected;
    }

    /**
     * Works like setDescSelected in reverse. Making the comment pane visible here can start
     * loadCommentList through setCommentContentVisibility.
     */
    public void setCommentSelected(boolean commentSelected) {
        this.commentSelected = commentSelected;
        if(this.commentSelected) {
            setDescSelected(false);
            setCommentContentVisibility(View.VISIBLE);
            setDescContentVisibility(View.GONE);
        }
        notifyPropertyChanged(64);
    }


    @Bindable
    public VideoItem getVideo() {
        return video;
    }

    /**
     * Reloads only the open tab's list: comments when commentSelected is true, otherwise related
     * videos when descSelected is true, and nothing when neither is set. Related videos load only
     * from here, so switching to the description tab later does not fetch them.
     */
    public void setVideo(VideoItem video) {
        this.video = video;
        notifyPropertyChanged(237);
        if(commentSelected) {
            loadCommentList();
        }else if(descSelected) {
            loadRelatedVieoList();
        }
    }

    @Bindable
    public int getVideolike() {
        return videolike;
    }

    public void setVideolike(int videolike) {
        this.videolike = videolike;
        notifyPropertyChanged(244);
    }

    @Bindable
    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
        notifyPropertyChanged(53);
    }

    @Bindable
    public int getVideoshare() {
        return videoshare;
    }

    public void setVideoshare(int videoshare) {
        this.videoshare = videoshare;
        notifyPropertyChanged(248);
    }

    @Bindable
    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
        notifyPropertyChanged(124);
    }

    @Bindable
    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(boolean attentionflag) {
        this.attentionFlag = attentionflag;
        notifyPropertyChanged(37);
    }

    @Bindable
    public Date getUploaddate() {
        return uploaddate;
    }

    public void setUploaddate(Date uploaddate) {
        this.uploaddate = uploaddate;
        notifyPropertyChanged(228);
    }

    @Bindable
    public int getDescContentVisibility() {
        return descContentVisibility;
    }

    public void setDescContentVisibility(int descContentVisibility) {
        this.descContentVisibility = descContentVisibility;
        notifyPropertyChanged(84);
    }

    @Bindable
    public int getCommentContentVisibility() {
        return commentContentVisibility;
    }

    public void setCommentContentVisibility(int commentContentVisibility) {
        this.commentContentVisibility = commentContentVisibility;
        // Only a change to VISIBLE while the comment list is null or empty starts a load. For
        // example, with 3 comments already loaded, reopening the tab reuses them.
        if(this.commentContentVisibility == View.VISIBLE) {
            if(commentItems == null || commentItems.getCount() <= 0)
                loadCommentList();
        }
        notifyPropertyChanged(61);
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

    public void setLikeflag(boolean likeflag) {
        this.likeflag = likeflag;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        notifyPropertyChanged(60);
    }

    /**
     * The tab fields are assigned directly, not through their setters, so no property
     * notifications fire during construction.
     */
    public VideoDetail(Context context) {
        super(context);
        super.getHandler().setTitle("课程详情");
        commentSelected = false;
        descSelected = true;
        descContentVisibility = View.VISIBLE;
        commentContentVisibility = View.GONE;
        // Uses the same id, 237, that VideoListModel gives its adapter for VideoItem rows.
        videoItems = new ListBindingAdapter<>(context, 237);
        commentItems = new ListBindingAdapter<>(context, 59);
        menus = new ListBindingAdapter<>(context, 134);
        // The menu fetch needs only the context, so it can start before any video is set.
        load();
    }

    /**
     * Builds one row from the code and title of each server entry, then calls notifyDataSetChanged
     * once after the loop. menus is not cleared here, so each call to load appends another full
     * set.
     */
    public void load() {
        final Context context = super.getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List list = WebApi.getMenus(context);
                for (Object item : list) {
                    LinkedTreeMap map = (LinkedTreeMap) item;
                    ClickMenuItem model = new ClickMenuItem(context, R.layout.i_click_menu);
                    model.setCode((String)map.get("code"));
                    model.setTitle((String)map.get("title"));
                    menus.add(model);
                }
                notifyDataSetChanged(menus);
            }
        }).start();
    }

    private void loadCommentList() {
        final Context context = super.getContext();
        // The list is cleared on the calling thread before the worker starts. A caller running off
        // the UI thread posts this method to it, as onSendComment does.
        commentItems.clear();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Notifications are paused while rows are added, so the adapter is refreshed once,
                // by notifyDataSetChanged after the loop.
                commentItems.setNotifyOnChange(false);
                // Passes "v", the same type code that sendComment and the collection calls here
                // send with a video id. The video field must already be set.
                List list = WebApi.getCommentList(context, "v", video.getVideoid());
                try {
                    for (Object item : list) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        CommentItem comment = new CommentItem(context, R.layout.i_comment);

                        comment.setCommentType("v");

                        // uid arrives as a string and goes through Integer.valueOf, unlike the
                        // numeric fields read with Utils.getIntValue. A missing or non-numeric uid
                        // throws, which ends the loop in the catch and keeps the rows added so
                        // far.
                        comment.setUid(Integer.valueOf((String) map.get("uid")));
                        comment.setCommenttime(Utils.getDateFromFormat(map.get("commenttime"), "yyyy-MM-dd HH:mm:ss"));
                        comment.setCommentid(Utils.getIntValue(map.get("commentid")));
                        comment.setCommentlike(Utils.getIntValue(map.get("commentlike")));
                        comment.setCommentcontent((String) map.get("commentcontent"));
                        comment.setReply(Utils.getIntValue(map.get("reply")));
                        comment.setJob((String) map.get("job"));
                        comment.setAvatar((String) map.get("avatar"));
                        comment.setName((String) map.get("nickname"));
                        comment.setIndustry((String) map.get("industry"));
                        commentItems.add(comment);
                    }
                }catch (Exception ex) {
                    // Rows parsed before the failure stay in the list, and notifyDataSetChanged
                    // below still runs.
                    showToast("解析数据时发生错误");
                }
                notifyDataSetChanged(commentItems);
            }
        }).start();
    }

    private void loadRelatedVieoList() {
        final Context context = super.getContext();
        videoItems.clear(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                videoItems.setNotifyOnChange(false);
                // Fetches by the current video's id. For example, a price of "12.5" becomes 12.5
                // through Double.valueOf. A null price, freeflag or videoid throws and stops the
                // loop.
                List list = WebApi.getRelatedVideos(context, video.getVideoid());
                try {
                    for (Object item : list) {
                        LinkedTreeMap map = (LinkedTreeMap) item;
                        VideoItem videoItem = new VideoItem(context, R.layout.i_study);
                        videoItem.setUid(Utils.getIntValue(map.get("uid")));
                        videoItem.setCover((String)map.get("cover"));
                        videoItem.setFreeflag(Integer.valueOf((String)map.get("freeflag")));
                        videoItem.setNotepath((String)map.get("notepath"));
                        videoItem.setPrice(Double.valueOf((String)map.get("price")));
                        videoItem.setSpeaker((String)map.get("speaker"));
                        // uploaddate is read as a timestamp here, while comment times are parsed
                        // from a formatted date string.
                        videoItem.setUploadate(Utils.getDateFromTimestamp(map.get("uploaddate")));
                        videoItem.setVideodesc((String)map.get("videodesc"));
                        videoItem.setVideoid(Integer.valueOf((String)map.get("videoid")));
                        videoItem.setVideoname((String)map.get("videoname"));
                        videoItem.setVideopath((String)map.get("videopath"));
                        videoItem.setVideotype((String)map.get("videotype"));
                        videoItems.add(videoItem);
                    }
                }catch (Exception ex) {
                    showToast("解析数据时发生错误");
                }
                notifyDataSetChanged(videoItems);
            }
        }).start();
    }

    /**
     * The loading dialog is shown before the thread starts and is dismissed after the request,
     * whatever the result. collectflag decides between remove and add. A count of zero or more
     * counts as success and becomes the new total; a negative count leaves both the flag and the
     * total unchanged.
     */
    public void collectClick(View view) {
        final Context context = super.getContext();
        LoadingDialog.getInstance(super.getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count;
                if(collectflag) count = WebApi.removeCollection(context, "v",video.getVideoid());
                else count = WebApi.addCollection(context, "v",video.getVideoid());
                if(count >= 0) {
                    setCollectflag(!collectflag);
                    setCollect(count);
                }
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }

    /**
     * Only ever adds a like. On success likeflag becomes true and videolike takes the returned
     * count.
     */
    public void likeClick(View view) {
        final Context context = super.getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = WebApi.addLikeVideo(context,video.getVideoid());
                if(count >= 0) {
                    setLikeflag(true);
                    setVideolike(count);
                }
            }
        }).start();
    }

    /**
     * The context must be an Activity, because it is cast and used to start the share popup. The
     * share count changes only in onShareSuccess, on a new thread, using the count the server
     * returns.
     */
    public void shareClick(View view) {
        Activity context = (Activity) super.getContext();
        ShareModel shareModel = new ShareModel(context);
        shareModel.setShareType("video");
        shareModel.setId(video.getVideoid());
        shareModel.setShareCallback(new ShareModel.Callback() {
            @Override
            public void onShareSuccess() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                            int count = WebApi.videoShare(getContext(),getVideo().getVideoid());
                            if(count >= 0) {
                                setVideoshare(count);
                            }
                    }
                }).start();
            }

            @Override
            public void onShare(ShareItem shareItem) {
                    ShareContent cnt = new ShareContent();
                    cnt.mTitle = "国内顶尖的董秘学习与交流平台";
                    cnt.mText = "专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
                    cnt.mTargetUrl = WebApi.getShareUrl();
                    cnt.mMedia = new UMImage(getContext(), "http://assets.example/20161226/11979148273455526651.png");
                    shareItem.setShareData(cnt);
            }
        });

        PopupActivity.startActivity(context, R.layout.v_dialog_share, 199, shareModel);
    }

    /**
     * attentionFlag decides between follow and unfollow for the video's uid. The flag flips only
     * when WebApi returns true.
     */
    public void addAttention(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(attentionFlag) {
                    if(WebApi.unAttention(getContext(), getVideo().getUid())) {
                        setAttentionFlag(false);
                    }
                }else {
                    if(WebApi.addAttention(getContext(), getVideo().getUid())) {
                        setAttentionFlag(true);
                    }
                }
            }
        }).start();
    }

    /**
     * Blank input is rejected with a toast before any dialog is shown. Otherwise the worker first
     * checks allowAction, and when that fails it only dismisses the dialog.
     */
    public void onSendComment(View view) {
        if(Utils.isNullOrEmpty(getCommentContent())) {
            showToast("评论内容不能为空");
        }
        else {
            LoadingDialog.getInstance(getContext()).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(!WebApi.allowAction(getContext())) {
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }
                    else {
                        boolean result = WebApi.sendComment(getContext(), getVideo().getVideoid(),"v", getCommentContent());
                        if (result) {
                            setCommentContent("");
                            // loadCommentList clears commentItems on the thread that calls it, so
                            // it is posted to the UI thread. The dialog is dismissed after either
                            // outcome of the send.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCommentList();
                                }
                            });
                        }
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }
                }
            }).start();
        }
    }

    public void onClickAvatar(View view) {
        // Uses the uid of the current video, so video must be set.
        HomeActivity.showPersonalCentral(getContext(), video.getUid());
    }
}
