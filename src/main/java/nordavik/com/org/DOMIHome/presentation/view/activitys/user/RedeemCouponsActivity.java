/*
 * Shows a coupon-number input with a back button and a redeem button. After view injection, a
 * TextWatcher on the input keeps its hint shown only while the field is empty. The back button
 * finishes the activity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_redeem_coupons)
public class RedeemCouponsActivity extends BaseActivity {
    @ViewById
    EditText canuse_couponsnum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }
    @AfterViews
    public void initView() {
        // Only afterTextChanged does work; the other two TextWatcher callbacks are left empty.
        canuse_couponsnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(canuse_couponsnum.getText().length()!=0){
                    canuse_couponsnum.setHint("");
                }else {
                    canuse_couponsnum.setHint("22222");
                }
            }
        });
    }
    @Click(R.id.goback)
    public void gobackClick(){
        finish();
    }
    @Click(R.id.convert_immediately)
    public void convertImmediatelyClick(){
        //兑换！！

    }

}
