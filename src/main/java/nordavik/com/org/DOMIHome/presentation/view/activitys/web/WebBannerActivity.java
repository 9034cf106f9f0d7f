/*
 * Shows a banner page in a web view with JavaScript enabled. The "title" extra fills the header
 * and the "pageUrl" extra is loaded. The annotation framework injects both extras before initView
 * runs.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_web_banner)
public class WebBannerActivity extends BaseActivity {

    @ViewById
    WebView banner_web;

    @ViewById
    TextView banner_detail_title;

    @Extra
    String pageUrl;

    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }

    @AfterViews
    public void initView() {
        // Joining with an empty string shows the text "null" rather than failing when no title
        // extra was passed.
        banner_detail_title.setText("" + title);

        banner_web.getSettings().setJavaScriptEnabled(true);
        // Each link the page follows loads in this same view, and returning true marks the load as
        // handled here.
        banner_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        if (pageUrl != null) {
            banner_web.loadUrl(pageUrl);
        }
    }

    /**
     * Closes the activity directly, without stepping back through the web history.
     */
    @Click(R.id.back_layout)
    public void gobackClick() {
        finish();
    }
}
