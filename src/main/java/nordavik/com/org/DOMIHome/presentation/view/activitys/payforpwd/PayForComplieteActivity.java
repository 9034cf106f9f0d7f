/*
 * Shows a completion screen with no presenter: the back control finishes it, and the order button
 * opens OrderActivity_.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd;

import android.os.Bundle;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.OrderActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_pay_for_compliete)
public class PayForComplieteActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
    }

    @Click(R.id.goback)
    public void gobackClick(){
        finish();
    }
    /**
     * 查看我的订单
     */
    @Click(R.id.btn_look_order)
    public void look_my_orderClick(){
        // This screen is not finished here, so returning from the order list lands back on it.
        OrderActivity_.intent(this).start();
    }

}
