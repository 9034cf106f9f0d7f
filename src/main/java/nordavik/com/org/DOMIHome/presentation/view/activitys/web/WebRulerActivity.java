/*
 * Shows a web page under a title passed as an intent extra, loading the agreement page only when
 * fromPage is "register"; other callers get no page loaded. A JavaScript bridge object is exposed
 * to the page, and back presses step through the web history before closing.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.widgets.ExWebView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_web_ruler)
public class WebRulerActivity extends BaseActivity {

    @ViewById
    TextView set_title;

    @ViewById
    ExWebView rulerWebView;

    /**
     * Intent extras that the generated activity injects; title goes straight into set_title, and
     * it may be null.
     */
    @Extra
    String title;

    @Extra
    String fromPage;

    private WebAppInterface webInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        // Created here so that it exists when initWebView registers it.
        webInterface = new WebAppInterface(this);
    }

    @AfterViews
    public void initView() {
        set_title.setText(title);

        initWebView();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void initWebView() {
        // Page scripts reach this object under the global name WebAppInterface.
        rulerWebView.addJavascriptInterface(webInterface, "WebAppInterface");
        rulerWebView.setWebChromeClient(new CusomWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        // The null check comes first because equals is called on fromPage itself.
        if (fromPage != null) {
            if (fromPage.equals("register")) {
                rulerWebView.loadUrl("https://www.agreement-site.example/home/dongmi/protocol");
            }
        }

    }

    /**
     * 后退时先在网页历史中返回，没有历史时关闭页面
     */
    @Override
    public void onBackPressed() {

        handleBackLogic();

    }

    /**
     * Walks back one history entry while one exists, and closes the activity only when the web
     * view has nothing left to go back to.
     */
    public void handleBackLogic() {
        if (rulerWebView.canGoBack()) {
            rulerWebView.goBack();
        } else {
            finish();
        }
    }
}
