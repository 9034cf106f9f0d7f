/*
 * Shows a web page whose address arrives in the launching intent's "webUrl" extra. Page scripts
 * can reach a WebAppInterface object under that same name. initView registers the bridge built in
 * onCreatePresenter, so that object must exist before views are bound. Back presses walk the page
 * history before closing the screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.widgets.ExWebView;
import nordavik.com.org.DOMIHome.util.Log;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_push_web)
public class PushWebActivity extends BaseActivity {

    @ViewById
    ExWebView pushWebView;

    private WebAppInterface webInterface;

    private String webUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        webInterface = new WebAppInterface(this);
    }

    @AfterViews
    public void initView() {
        // getStringExtra gives null when the extra is absent; initWebView then skips loading
        // because of its empty check.
        webUrl = getIntent().getStringExtra("webUrl");
        Log.i("获取地址链接", webUrl);

        initWebView();
    }

    @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
    public void initWebView() {
        // 向js中注入全局函数回调对象
        pushWebView.addJavascriptInterface(webInterface, "WebAppInterface");

        pushWebView.setWebChromeClient(new CusomWebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        // Guards against both a missing and an empty address, leaving the view blank instead of
        // loading nothing.
        if (!TextUtils.isEmpty(webUrl)) {
            pushWebView.loadUrl(webUrl);
        }
    }


    @Override
    public void onBackPressed() {
        handleBackLogic();
    }

    /**
     * Steps back one page at a time through the web view's history, and closes the activity only
     * when no earlier page remains.
     */
    public void handleBackLogic() {
        if (pushWebView.canGoBack()) {
            pushWebView.goBack();
        } else {
            finish();
        }
    }

}
