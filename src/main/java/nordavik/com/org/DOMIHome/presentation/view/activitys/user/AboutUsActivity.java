/*
 * Shows the app name followed by " V" and the versionName of this app's own installed package;
 * there is no presenter, and the back button just closes the screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 关于我们：应用名称和版本
 */
@EActivity(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {

    @ViewById
    TextView about_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
    }

    @AfterViews
    public void initView() {
        // Stays empty if the package lookup fails, so the label then ends in a bare V.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        about_version.setText(getString(R.string.app_name) + " V" + version);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
