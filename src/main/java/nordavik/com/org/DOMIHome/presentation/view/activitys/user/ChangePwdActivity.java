/*
 * Shows the change-password layout through AndroidAnnotations' generated subclass. It overrides
 * BaseActivity's presenter hook with an empty body, so this screen creates no presenter of its
 * own.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_change_pwd)
public class ChangePwdActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }

}
