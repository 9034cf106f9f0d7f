/*
 * Shows the screen listing all tutorials, using the activity_all_dmclass layout. The presenter
 * hook is left empty, so the screen loads no data of its own.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.os.Bundle;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * @describe 所有的教程列表
 */
@EActivity(R.layout.activity_all_dmclass)
public class AllDMClassActivity extends BaseActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_dmclass);

    }

    @Override
    public void onCreatePresenter() {

    }
}
