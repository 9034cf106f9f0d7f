/*
 * Screen that shows the offline activity page inside a WebView and closes when the back button is
 * tapped. It has no presenter, so all content comes from the loaded web page.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.webkit.WebView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_dmactivity)
public class DMActivityActivity extends BaseActivity{

    @ViewById(R.id.dm_activity)
    WebView mDMActivity;


    @Override
    public void onCreatePresenter() {

    }

    @AfterViews
    public void initVIew(){
        // JavaScript is switched on before the page is loaded, so the page's scripts can run from
        // its first load.
        mDMActivity.getSettings().setJavaScriptEnabled(true);
        mDMActivity.loadUrl("http://content-host.example/api/web/offlineActivity");
    }
    @Click(R.id.back_dm)
    public void gobackclick() {
        finish();
    }
}
