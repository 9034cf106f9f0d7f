/*
 * Plays one course video and shows three switchable tabs below the player: the course list, the
 * PPT and the comments. The video id arrives as an extra and is kept in preferences under
 * VIDEO_ID. onResume asks the presenter for the video's details, and responseVideoMessageSuccess
 * then sets up the player, the collect and upvote icons, the share data and the tab fragments.
 * Collect and upvote clicks go to the presenter when the user is logged in and open the login
 * screen otherwise, and each result triggers a fresh detail request. A popup built on first use
 * shares a link to the video through the Umeng share SDK, and the WeChat and Alipay callbacks hand
 * server order data to the matching pay SDK.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.video.PlayVideoDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayingVideoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayingVideoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoCommentFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoCommentFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoCourseFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoCourseFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoPPTFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoPPTFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionVideoFragment;
import nordavik.com.org.DOMIHome.presentation.view.service.PlayAudioService;
import nordavik.com.org.DOMIHome.util.AliPay;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_playing_video)
public class PlayingVideoActivity extends BaseActivity implements PlayingVideoIView, View.OnClickListener {

    @ViewById
    RelativeLayout playvideo_content;
    @ViewById
    JCVideoPlayerStandard jc_player;
    @ViewById
    TextView choose_video_course_tv;
    @ViewById
    TextView choose_video_ppt_tv;
    @ViewById
    TextView choose_video_comment_tv;
    @ViewById
    View choose_video_course_line;
    @ViewById
    View choose_video_ppt_line;
    @ViewById
    View choose_video_comment_line;

    private PlayingVideoPresenter mPresenter;

    /**
     * This is fetched during field initialization, before onCreate. The switch methods still
     * null-check it before they look up retained fragments by tag.
     */
    private FragmentManager mFragMgr = getSupportFragmentManager();
    /**
     * This starts out null because playVideoCourseFragment is not yet assigned when this
     * initializer runs, so the first changeFragment call hides nothing.
     */
    private Fragment currentFragment = this.playVideoCourseFragment;
    /**
     * These are the tab indices accepted by changeFragment. Any other value commits a transaction
     * that only hides the current fragment and shows nothing.
     */
    public static final int INDEX_COURSE = 0;
    public static final int INDEX_PPT = 1;
    public static final int INDEX_COMMENT = 2;
    private PlayVideoCourseFragment playVideoCourseFragment;
    private PlayVideoPPTFragment playVideoPPTFragment;
    private PlayVideoCommentFragment playVideoCommentFragment;
    /**
     * changeFragment opens this transaction and the switch*Fragment methods fill it, so those
     * methods may only run inside changeFragment, between beginTransaction and the commit.
     */
    private FragmentTransaction ft;
    @Extra
    String videoId;
    @Extra
    String fromPage;
    @ViewById
    ImageView collection_video;
    @ViewById
    TextView video_giveup_num;
    @ViewById
    ImageView video_giveup_img;
    @ViewById
    ImageView share_video;
    private PopupWindow mSharePopupWindow;
    private View mShareWindowView;
    private TextView tv_wx;
    private TextView tv_wxp;
    private TextView tv_wb;
    private TextView tv_qq;
    private TextView tv_qqz;
    private TextView tv_cancal;
    private String shareImg;
    private String shareTitle;
    private String shareUrl = "";
    /**
     * These are payment-way codes; currentway holds one of them and starts at REMAINFER.
     */
    private static int REMAINFER = 1;
    private static int ALIPAY = 2;
    private static int WEIXIN = 3;


    /**
     * responseVideoMessageSuccess replaces this wholesale with the server's collect-videos list.
     */
    private List<PlayVideoDto.DataBean.CollectVideosBean> mCourse;
    /**
     * The PPT file and cover stay null until the first detail response, so the PPT fragment
     * created in initView first receives nulls.
     */
    private String pptFile;
    private String pptCover;

    private int currentway=REMAINFER;
    private boolean ifUseCoupon=false;//是否使用了优惠券

    private String useCouponId="";//使用的优惠卷Id
    private String useCouponMoney="";//优惠卷的金额

    private String allCourseMoney="";//课程费用
    private String expertId="";//拥有此课程的专家Id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreatePresenter() {
        // This passes the activity as both presenter arguments, then stores the video id extra
        // under VIDEO_ID, the key onResume reads the id from.
        mPresenter=new PlayingVideoPresenterImpl(this,this);
        PreferencesUtils.putString(PlayingVideoActivity.this, "VIDEO_ID", videoId);
    }

    @AfterViews
    public void initView() {
        // The course, PPT, course sequence creates the course and PPT fragments, leaves PPT added
        // but hidden, and leaves course shown and current. The comment fragment is created only
        // when its tab is first chosen.
        changeFragment(INDEX_COURSE);
        changeFragment(INDEX_PPT);
        changeFragment(INDEX_COURSE);
        mCourse=new ArrayList<>();



    }
    //课程
    private void switchCourseFragment() {
        // A fragment the manager still holds under the "course" tag, such as one restored after
        // recreation, is reused before a new one is created, so two course fragments never stack
        // in the container.
        if (playVideoCourseFragment == null) {
            //已保留的fragment不为空的话
            if (mFragMgr != null && mFragMgr.findFragmentByTag("course") != null) {
                //就获取保留的fragment
                playVideoCourseFragment = (PlayVideoCourseFragment) mFragMgr.findFragmentByTag("course");
                ft.show(playVideoCourseFragment);
            } else {
                //为空则重新创建
                playVideoCourseFragment = new PlayVideoCourseFragment_();
                ft.add(R.id.playvideo_content, playVideoCourseFragment, "course");
            }
        } else {
            ft.show(playVideoCourseFragment);
        }
        // This is recorded so that the next changeFragment call knows which fragment to hide.
        currentFragment = playVideoCourseFragment;
    }

    //ppt
    private void switchPPTFragment() {
        if (playVideoPPTFragment == null) {
            if (mFragMgr != null && mFragMgr.findFragmentByTag("ppt") != null) {
                playVideoPPTFragment = (PlayVideoPPTFragment) mFragMgr.findFragmentByTag("ppt");
                ft.show(playVideoPPTFragment);
            } else {
                playVideoPPTFragment = new PlayVideoPPTFragment_();
                ft.add(R.id.playvideo_content, playVideoPPTFragment, "ppt");
            }
        } else {
            ft.show(playVideoPPTFragment);
        }
        // The PPT fragment gets the current cover and file on every switch, not only when it is
        // created, so it picks up values set by a later detail response.
        playVideoPPTFragment.initData(pptCover, pptFile);
        currentFragment = playVideoPPTFragment;
    }

    //评论
    private void switchCommentFragment() {
        // This follows the same lookup-or-create pattern as the course tab, under the "comment"
        // tag.
        if (playVideoCommentFragment == null) {
            if (mFragMgr != null && mFragMgr.findFragmentByTag("comment") != null) {
                playVideoCommentFragment = (PlayVideoCommentFragment) mFragMgr.findFragmentByTag("comment");
                ft.show(playVideoCommentFragment);
            } else {
                playVideoCommentFragment = new PlayVideoCommentFragment_();
                ft.add(R.id.playvideo_content, playVideoCommentFragment, "comment");
            }
        } else {
            ft.show(playVideoCommentFragment);
        }
        currentFragment = playVideoCommentFragment;
    }

    /**
     * Each call opens a new transaction, hides the current fragment, lets the chosen switch method
     * show or add its fragment, and commits. For example, with the course tab current and index
     * INDEX_PPT, the course fragment is hidden and the PPT fragment shown in one commit.
     */
    public void changeFragment(int index) {
        ft = mFragMgr.beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        switch (index) {
            case INDEX_COURSE:
                switchCourseFragment();
                break;
            case INDEX_PPT:
                switchPPTFragment();
                break;
            case INDEX_COMMENT:
                switchCommentFragment();
                break;
        }
            // commitAllowingStateLoss does not throw if the activity's state has already been
            // saved, but the change may then be lost on recreation.
            ft.commitAllowingStateLoss();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so returning from the login screen refetches the details with
        // the member id once IF_LOGIN is true. Both branches read the video id from preferences,
        // not from the extra.
        if (PreferencesUtils.getBoolean(this,"IF_LOGIN")){
            mPresenter.videoMessage(PreferencesUtils.getString(this,"VIDEO_ID"),PreferencesUtils.getString(this,"MEMBER_USERID"));
        }else{
            mPresenter.videoMessage(PreferencesUtils.getString(this,"VIDEO_ID"));
        }

        //设置播放横屏显示
        JCVideoPlayerStandard.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This static library call releases playback whenever the activity is paused.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving full
        // screen. Only otherwise does the activity handle back.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void responseVideoMessageSuccess(PlayVideoDto.DataBean dataBean) {
        // The server's values overwrite the stored VIDEO_ID and EXPERT_ID and the fields, so later
        // resumes and collect or upvote calls use the id the server returned.
        PreferencesUtils.putString(PlayingVideoActivity.this, "VIDEO_ID", dataBean.getVideoId());
        PreferencesUtils.putString(PlayingVideoActivity.this, "EXPERT_ID", dataBean.getExpertId());

        videoId=dataBean.getVideoId();
        expertId=dataBean.getExpertId();

        mCourse=dataBean.getCollectVideos();

        // Status 1 shows the highlighted icon and 2 the plain one; any other value leaves the
        // current background unchanged. The upvote icon below uses the same codes.
        if (dataBean.getIsCollected()==1){
            collection_video.setBackgroundResource(R.drawable.collectionvideo_light);
        }else if (dataBean.getIsCollected()==2){
            collection_video.setBackgroundResource(R.drawable.collection_video);
        }

        if (dataBean.getIsUpvoted()==1){
            video_giveup_img.setBackgroundResource(R.drawable.giveup_light);
        }else if (dataBean.getIsUpvoted()==2){
            video_giveup_img.setBackgroundResource(R.drawable.giveup);
        }
        // The comment fragment exists only after its tab has been opened, hence the null check.
        if (playVideoCommentFragment != null) {
            playVideoCommentFragment.initVideoId();
        }

        // If the count were passed to setText directly as an int, it would be treated as a string
        // resource id, so it is concatenated to a string first.
        video_giveup_num.setText(""+dataBean.getUpvoteNumber());

        allCourseMoney=dataBean.getVideoPrice();

        if (playVideoCourseFragment!=null){
            playVideoCourseFragment.initData(dataBean.getCollectVideos(),this,expertId);
        }
        pptFile = dataBean.getPptFile();
        pptCover = dataBean.getPptCover();
        // The share thumbnail and title come from the video's cover and title. shareToMedia builds
        // its link from videoId rather than from shareUrl.
        shareImg = dataBean.getVideoCover();
        shareTitle = dataBean.getVideoTitle();
        shareUrl = dataBean.getVideoUrl();
        // The thumbnail image is loaded only when setUp reports success.
        boolean setUp = jc_player.setUp(dataBean.getVideoUrl(), 0, dataBean.getVideoTitle());
        if (setUp==true){
            Glide.with(this).load(R.drawable.video_play).into(jc_player.thumbImageView);
        }
        //显示topbar上的返回键
        jc_player.backButton.setVisibility(View.VISIBLE);
        jc_player.titleTextView.setSingleLine(true);
        jc_player.titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        jc_player.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This tells PlayAudioService to start through the "videoUrl" extra. Because this method
        // also runs after every collect or upvote refresh, this start command and the playVideoAdd
        // call below repeat each time.
        Intent intent=new Intent(PlayingVideoActivity.this, PlayAudioService.class);
        intent.putExtra("videoUrl","start");
        startService(intent);

        mPresenter.playVideoAdd(dataBean.getVideoId());
    }

    @Override
    public void responseVideoMessageFailed(String failedInfo) {
    }

    @Override
    public void responseVideoMessageError() {

    }

    @Override
    public void responseVideoCollectionSuccess(String message) {
        // Every collect outcome, whether success, failure or error, refetches the details so the
        // collect icon matches the server.
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseVideoCollectionFailed(String message) {
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
    }

    @Override
    public void responseVideoCollectionError() {
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        ToastUtils.show(getApplicationContext(),"网络异常",Toast.LENGTH_SHORT);
    }

    @Override
    public void responseVideoUpvotSuccess(String message) {
        // As with collecting, all three upvote outcomes refetch the details so that the icon and
        // the count refresh.
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseVideoUpvotFailed(String message) {
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseVideoUpvotError() {
        mPresenter.videoMessage(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        ToastUtils.show(getApplicationContext(),"网络异常", Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWeiXinBeforOrderSuccess(List<WeiXinInfoDto.DataBean> dataBean) {
        // Payment is attempted only when the WeChat package is installed.
        if (isWeixinAvilible(this)){
            // Only the first list element is read, so the list must hold at least one entry or
            // get(0) throws.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, dataBean.get(0).getAppid()); //初始化一个WXAPI实例

            iwxapi.registerApp(dataBean.get(0).getAppid()); //将应用的appId注册到微信

            // The fields are copied from the server's prepay order. The prepay id and timestamp go
            // through String.valueOf because PayReq holds them as strings.
            PayReq payReq = new PayReq();
            payReq.appId = dataBean.get(0).getAppid();   //支付的APPID

            payReq.partnerId = dataBean.get(0).getPartnerid(); //商户号

            payReq.prepayId = String.valueOf(dataBean.get(0).getPrepayid());   //预支付交易会话

            payReq.packageValue = dataBean.get(0).getPackageName();  //扩展字段

            payReq.nonceStr = dataBean.get(0).getNoncestr();          //随机字符串

            payReq.timeStamp = String.valueOf(dataBean.get(0).getTimestamp());     //时间戳

            payReq.sign = dataBean.get(0).getSign();             //签名

            iwxapi.sendReq(payReq);

        }else {
            ToastUtils.show(getApplicationContext(),"抱歉，您尚未安装微信，请先安装微信",Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void responseWeiXinBeforOrderFailed(String s) {
        ToastUtils.show(this,s,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWeiXinBeforOrderError(String s) {
        ToastUtils.show(this,s,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayOrderSuccess(String s) {
        // The server-signed order string is handed to AliPay, which starts the payment.
        AliPay.Builder builder = new AliPay.Builder(this);
        builder.setSIGN_ORDER(s);
        builder.pay();
    }

    @Override
    public void responseAlipayOrderFailed(String s) {
        ToastUtils.show(this,s,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayOrderError(String s) {
        ToastUtils.show(this,s,Toast.LENGTH_SHORT);
    }

    @Click(R.id.collection_video)
    public void collectionVideoClick(){
        // Guests are sent to the login screen. Here the argument order is member id then video id,
        // the reverse of videoUpvot.
        if (PreferencesUtils.getBoolean(this,"IF_LOGIN")){
            mPresenter.videoCollention(PreferencesUtils.getString(this,"MEMBER_USERID"),videoId);
        }else {
            LoginActivity_.intent(this).start();
        }
        // The static flag is set on every click, in both branches.
        CollectionVideoFragment.collectionVideo=true;
    }
    @Click(R.id.video_giveup_num)
    public void giveupNumClick(){
        // The count text and the icon trigger the same upvote request.
        if (PreferencesUtils.getBoolean(this,"IF_LOGIN")){
            mPresenter.videoUpvot(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        }else {
            LoginActivity_.intent(this).start();
        }
    }
    @Click(R.id.video_giveup_img)
    public void giveupImgClick(){
        if (PreferencesUtils.getBoolean(this,"IF_LOGIN")){
            mPresenter.videoUpvot(videoId,PreferencesUtils.getString(this,"MEMBER_USERID"));
        }else {
            LoginActivity_.intent(this).start();
        }

    }
    @Click(R.id.share_video)
    public void shareVideoClick(){
        openShareDialog();
    }
    private void openShareDialog() {
        // The popup, its content view and its button listeners are built once on the first open
        // and reused after that; only the dimming and showing repeat each time.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new PopupWindow(this);
            mSharePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSharePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Outside-touchable and focusable let a tap outside or the back key close the popup,
            // and the transparent background drawable lets PopupWindow detect those outside
            // touches.
            mSharePopupWindow.setOutsideTouchable(true);
            mSharePopupWindow.setFocusable(true);
            mSharePopupWindow.setAnimationStyle(R.style.dialogWindowAnim);
            mSharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (mShareWindowView == null) {

                mShareWindowView = (LinearLayout) getLayoutInflater().inflate(R.layout.share_dialog, null);
            }
            mSharePopupWindow.setContentView(mShareWindowView);

            mSharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {

                    // Dismissing the popup, whether by a button or by a touch outside, restores
                    // the full window alpha lowered at open.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            tv_wx = (TextView) mShareWindowView.findViewById(R.id.tv_wx);
            tv_wxp = (TextView) mShareWindowView.findViewById(R.id.tv_wxp);
            tv_wb = (TextView) mShareWindowView.findViewById(R.id.tv_wb);
            tv_qq = (TextView) mShareWindowView.findViewById(R.id.tv_qq);
            tv_qqz = (TextView) mShareWindowView.findViewById(R.id.tv_qqz);
            tv_cancal = (TextView) mShareWindowView.findViewById(R.id.tv_cancal);
            tv_wx.setOnClickListener(this);
            tv_wxp.setOnClickListener(this);
            tv_wb.setOnClickListener(this);
            tv_qq.setOnClickListener(this);
            tv_qqz.setOnClickListener(this);
            tv_cancal.setOnClickListener(this);

        }//设置背景颜色变暗
        // Each open lowers the activity window's alpha to 0.8 so that the page looks dimmed behind
        // the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);



        // The popup is anchored to the decor view at the bottom, centred horizontally, with no
        // offset.
        mSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }

    private void shareToMedia(SHARE_MEDIA media) {
        // shareImg and shareTitle stay null until the first detail response arrives.
        UMImage thumb = new UMImage(this, shareImg);

        StringBuffer sbUrl = new StringBuffer();
        // The shared link is the fixed share page address followed by the current videoId as its
        // query value.
        sbUrl.append("http://www.share.example/home/share/share?videoId=");
        sbUrl.append(videoId);
        UMWeb umWeb = new UMWeb(sbUrl.toString());

        umWeb.setTitle(shareTitle);
        umWeb.setThumb(thumb);
        umWeb.setDescription("一起学习董秘吧！！！");

        new ShareAction(this)
                .setPlatform(media)
                .setCallback(umShareListener)
                .withMedia(umWeb)
                .share();

    }
    /**
     * This reports each share outcome as a long toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(PlayingVideoActivity.this,"成功了",Toast.LENGTH_LONG);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(PlayingVideoActivity.this,"失败"+t.getMessage(),Toast.LENGTH_LONG);
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(PlayingVideoActivity.this,"取消了",Toast.LENGTH_LONG);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is forwarded so the Umeng SDK can finish shares that return through this activity's
        // result and then call umShareListener.
        UMShareAPI.get( PlayingVideoActivity.this ).onActivityResult( requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the share SDK's hold on this activity, then tells PlayAudioService to stop
        // with the same extra key used to start it.
        UMShareAPI.get( this ).release();
        Intent intent=new Intent(PlayingVideoActivity.this, PlayAudioService.class);
        intent.putExtra("videoUrl","stop");
        startService(intent);
    }

    @Override
    public void onClick(View v) {
        // Each share button shares to its platform and then closes the popup; cancel only closes
        // it.
        switch (v.getId()){
            case R.id.tv_wx:
                //微信好友
                shareToMedia(SHARE_MEDIA.WEIXIN);
                hideSharePopupWindow();
                break;
            case R.id.tv_wxp:
                //微信朋友圈
                shareToMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                hideSharePopupWindow();
                break;
            case R.id.tv_wb:
                //微博
                shareToMedia(SHARE_MEDIA.SINA);
                hideSharePopupWindow();
                break;
            case R.id.tv_qq:
                //qq好友
                shareToMedia(SHARE_MEDIA.QQ);
                hideSharePopupWindow();
                break;
            case R.id.tv_qqz:
                //QQ空间
                shareToMedia(SHARE_MEDIA.QZONE);
                hideSharePopupWindow();
                break;
            case R.id.tv_cancal:
                hideSharePopupWindow();
                break;
        }
    }
    private void hideSharePopupWindow() {
        // The guard keeps this harmless before the popup exists or when it is already closed.
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing()) {
            mSharePopupWindow.dismiss();
        }
    }

    @Click(R.id.choose_video_course)
    public void chooseVideoCourseClick(){
        // Each tab click colours its own label, shows its underline and greys the other two before
        // switching the fragment.
        choose_video_course_tv.setTextColor(ContextCompat.getColor(this, R.color.color_528fed));
        choose_video_course_line.setVisibility(View.VISIBLE);
        choose_video_ppt_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_ppt_line.setVisibility(View.GONE);
        choose_video_comment_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_comment_line.setVisibility(View.GONE);
        changeFragment(INDEX_COURSE);
    }
    @Click(R.id.choose_video_ppt)
    public void chooseVideoPptClick(){
        choose_video_course_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_course_line.setVisibility(View.GONE);
        choose_video_ppt_tv.setTextColor(ContextCompat.getColor(this, R.color.color_528fed));
        choose_video_ppt_line.setVisibility(View.VISIBLE);
        choose_video_comment_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_comment_line.setVisibility(View.GONE);

        changeFragment(INDEX_PPT);
    }
    @Click(R.id.choose_video_comment)
    public void chooseVideoCommentClick(){
        choose_video_course_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_course_line.setVisibility(View.GONE);
        choose_video_ppt_tv.setTextColor(ContextCompat.getColor(this, R.color.color_656565));
        choose_video_ppt_line.setVisibility(View.GONE);
        choose_video_comment_tv.setTextColor(ContextCompat.getColor(this, R.color.color_528fed));
        choose_video_comment_line.setVisibility(View.VISIBLE);
        changeFragment(INDEX_COMMENT);
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // This scans every installed package for the WeChat package name; a null list counts as
        // not installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
}
