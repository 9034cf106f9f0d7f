/*
 * Shows one article in a web view, with a "more" menu that can favorite or share it. initViews
 * reads the article id, title, image and URL from preferences, builds the menu and loads the URL.
 * Each onResume asks mPresenter whether the article is already favorited when the user is logged
 * in, and also calls acticleAdd for the article. The presenter reports back through the
 * WebDetailIView callbacks, which set the favorite label. Sharing goes through a bottom panel that
 * is built once and dims the window while it is open, and the share SDK gets this activity's
 * results and is released on destroy.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.infor.WebDetailPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.infor.WebDetailPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionArticleFragment;
import nordavik.com.org.DOMIHome.presentation.widgets.ExWebView;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ScreenUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_web_detail)
public class WebDetailActivity extends BaseActivity implements View.OnClickListener,WebDetailIView {

    @ViewById
    RelativeLayout activity_web_detail;

    @ViewById
    ImageView info_more;

    @ViewById
    ExWebView detailWebView;

    @ViewById
    TextView webtitle;

    /**
     * Small dropdown menu under info_more that holds the favorite and share entries.
     */
    private PopupWindow mPopupWindow;

    private View typeView;

    private TextView tv_collection;

    private TextView tv_share;

    /**
     * Share panel, created on the first openShareDialog call and reused after that.
     */
    private PopupWindow mSharePopupWindow;

    private TextView tv_wx;

    private TextView tv_wxp;

    private TextView tv_wb;

    private TextView tv_qq;

    private TextView tv_qqz;

    private TextView tv_cancal;

    private View mShareWindowView;

    /**
     * Read from preferences in initViews; only the title and URL are null-checked before use.
     */
    private String articleId;

    private String articleImg;// 文章壁纸

    private String articleTitle;// 文章标题

    private String articleUrl;// 文章链接

    private WebDetailPresenter mPresenter;

    /**
     * Shows one toast per share outcome; nothing happens on start.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(WebDetailActivity.this, "成功了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(WebDetailActivity.this, "失败了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(WebDetailActivity.this, "取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void initViews() {

        // 初始化分享需要的文章信息
        articleId = PreferencesUtils.getString(this,"ARTICLE_ID");
        articleTitle = PreferencesUtils.getString(this,"ARTICLE_TITLE");
        articleImg = PreferencesUtils.getString(this,"ARTICLE_IMG");
        articleUrl = PreferencesUtils.getString(this,"ARTICLE_URL");

        if (articleTitle != null) {
            webtitle.setText(articleTitle);
        }

        initPopupWindow();

        setListener();

        detailWebView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the URL here keeps every clicked link inside this web view
        // instead of handing it to another app.
        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if(articleUrl != null){
            detailWebView.loadUrl(articleUrl);
        }

    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new WebDetailPresenterImpl(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without login, the label is reset to the unfavorited text with no server query.
        if(PreferencesUtils.getBoolean(this,"IF_LOGIN")){
            // 先查询是否已经收藏了这篇文章了
            mPresenter.ifCollectionArticle(articleId);
        }else{
            tv_collection.setText("收藏");
        }

        // 算计+1
        mPresenter.acticleAdd(articleId);
    }

    public void initPopupWindow () {
        // Inflated against the root so its layout params resolve, but not attached, because the
        // popup owns the view.
        typeView = LayoutInflater.from(this).inflate(R.layout.infodetail_share, activity_web_detail, false);
        typeView.setPadding(0, 0, 15, 0);
        tv_collection = (TextView) typeView.findViewById(R.id.tv_collection);
        tv_share = (TextView) typeView.findViewById(R.id.tv_share);
        // Fixed width of 65dp, height wraps the content, and focusable so the menu takes touches
        // and back presses.
        mPopupWindow = new PopupWindow(typeView, ScreenUtils.dpToPxInt(this,65), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background lets the popup close on outside touches on older Android versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void setListener() {
        //收藏
        tv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before acting, whichever branch runs.
                hidePopupWindow();

                if(PreferencesUtils.getBoolean(WebDetailActivity.this,"IF_LOGIN")){
                    mPresenter.collectionArticle(articleId);
                    // Set right after the request is sent, so it is true whether the favorite call
                    // later succeeds or fails.
                    CollectionArticleFragment.collectionArticle = true;
                }else{
                    // After login, onResume runs again on return and re-queries the favorite
                    // state.
                    LoginActivity_.intent(WebDetailActivity.this).start();
                }


            }
        });
        //分享
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePopupWindow();
                openShareDialog();
            }
        });

    }

    /**
     * Toggles the menu below info_more, shifted left by offset raw pixels and down by 15dp. For
     * example, infomoreClick passes 40, so the menu's left edge sits 40px left of the anchor's
     * left edge.
     */
    public void showOrHidePop (int offset) {
        if (mPopupWindow != null) {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAsDropDown(info_more, -offset, ScreenUtils.dpToPxInt(this,15));
            } else {
                mPopupWindow.dismiss();
            }
        }
    }

    public void hidePopupWindow () {
        if (mPopupWindow != null) {
            if(mPopupWindow.isShowing()){
                mPopupWindow.dismiss();
            }
        }
    }

    @Click(R.id.info_more)
    public void infomoreClick() {
        showOrHidePop(40);
    }

    @Click(R.id.img_return)
    public void gobackClick() {
        finish();
    }

    @Override
    public void responseIfCollectionSuccess(int data) {
        // A value of 1 means favorited; any other value, such as 0, shows the plain favorite text.
        if(data == 1){
            tv_collection.setText("已收藏");
            return;
        }
        tv_collection.setText("收藏");
    }

    @Override
    public void responseIfCollectionFailed(String data) {
        // A failed or errored query falls back to showing the article as not favorited.
        tv_collection.setText("收藏");
    }

    @Override
    public void responseIfCollectionError() {
        tv_collection.setText("收藏");
    }

    @Override
    public void responseCollectionSuccess(String data) {
        // Success, failure and error all re-query, so the label follows the server's state instead
        // of assuming the outcome.
        mPresenter.ifCollectionArticle(articleId);
    }

    @Override
    public void responseCollectionFailed(String data) {
        mPresenter.ifCollectionArticle(articleId);
    }

    @Override
    public void responseCollectionError() {
        mPresenter.ifCollectionArticle(articleId);
    }

    /**
     * 打开分享面板
     */
    private void openShareDialog() {
        // Built only on the first call; later calls go straight to dimming and showing.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new PopupWindow(this);
            mSharePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSharePopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mSharePopupWindow.setOutsideTouchable(true);
            mSharePopupWindow.setFocusable(true);
            mSharePopupWindow.setAnimationStyle(R.style.dialogWindowAnim);
            mSharePopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //背景透明

            if (null == mShareWindowView) {
                LayoutInflater inflater = getLayoutInflater();
                // The null parent means the root's own layout params are ignored, and the popup's
                // width and height size it. The cast requires share_dialog's root to be a
                // LinearLayout.
                mShareWindowView = (LinearLayout) inflater.inflate(R.layout.share_dialog, null);
            }
            mSharePopupWindow.setContentView(mShareWindowView);
            // Restores full opacity however the panel closes: an outside touch, cancel, or after a
            // platform is picked.
            mSharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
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
        }
        // The window is dimmed to 0.8 opacity on every show, matching the reset in onDismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        // Full width, anchored to the bottom center of the whole window.
        mSharePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds a link card from the article's URL, title and image, with a fixed description, and
     * shares it to one platform. The outcome arrives in umShareListener.
     */
    private void shareToMedia(SHARE_MEDIA platform) {
        UMImage image = new UMImage(this, articleImg);
        UMWeb web = new UMWeb(articleUrl);
        web.setTitle(articleTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("每天学点董秘，快来阅读这篇文章！！！");//描述

        new ShareAction(this).setPlatform(platform)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so the share SDK can finish flows that platform apps report back
        // through activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onClick(View v) {
        // This activity listens only to the share panel's buttons. Each platform button shares and
        // then closes the panel, and cancel only closes it.
        switch (v.getId()) {
            case R.id.tv_wx:
                shareToMedia(SHARE_MEDIA.WEIXIN);
                hideSharePopupWindow();
                break;
            case R.id.tv_wxp:
                shareToMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                hideSharePopupWindow();
                break;
            case R.id.tv_wb:
                shareToMedia(SHARE_MEDIA.SINA);
                hideSharePopupWindow();
                break;
            case R.id.tv_qq:
                shareToMedia(SHARE_MEDIA.QQ);
                hideSharePopupWindow();
                break;
            case R.id.tv_qqz:
                shareToMedia(SHARE_MEDIA.QZONE);
                hideSharePopupWindow();
                break;
            case R.id.tv_cancal:
                hideSharePopupWindow();
                break;
            default:
                break;
        }
    }

    private void hideSharePopupWindow() {
        if (mSharePopupWindow != null) {
            if(mSharePopupWindow.isShowing()){
                mSharePopupWindow.dismiss();
            }
        }
    }
}
