/*
 * Shows the subscription layout and has no presenter, views or handlers of its own;
 * onCreatePresenter is empty only to meet BaseActivity's requirement.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_subscription)
public class SubscriptionActivity  extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }
}
