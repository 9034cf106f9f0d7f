/*
 * Final step of setting a payment password: it receives the title, phone and verification code as
 * extras, takes a new password and sends all three to SetPayForPwdPresenter. The presenter replies
 * through the SetPayForIView callbacks. Success shows its message and closes the screen, while
 * failure and error only show theirs.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.SetPayForPwdPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.SetPayForPwdPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_set_pay_for)
public class SetPayForActivity extends BaseActivity implements SetPayForIView {
    private SetPayForPwdPresenter mPresenter;
    @Extra
    String fromTitle;

    @Extra
    String phone;

    @Extra
    String validateCode;

    @ViewById
    TextView title;

    @ViewById(R.id.et_payfor_pwd)
    EditText mpayforpwd;

    @ViewById(R.id.btn_payfor_enter)
    Button mmpayforenter;

    private String payForPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new SetPayForPwdPresenterImpl(this, this);
    }

    @AfterViews
    public void initViews() {
        title.setText(fromTitle);
        mpayforpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Swaps the button background only; an empty password is still caught in the click
                // handler.
                if (mpayforpwd.getText().length() != 0) {
                    mmpayforenter.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mmpayforenter.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
    }

    /**
     * 完成设置支付密码
     */
    @Click(R.id.btn_payfor_enter)
    public void btnPayforEnterClick() {
        // The password is trimmed, so one made only of spaces counts as empty and gets a prompt
        // instead of a request.
        payForPwd = mpayforpwd.getText().toString().trim();
        if (TextUtils.isEmpty(payForPwd)) {
            ToastUtils.show(getApplicationContext(), "请输入支付密码", Toast.LENGTH_SHORT);
        } else {
            mPresenter.setPayForPwd(payForPwd, phone, validateCode);
        }
    }

    @Override
    public void responsePayForPwdCompleteSuccess(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
        // The verification step finished itself on success, so closing here returns to the screen
        // that opened it.
        finish();
    }

    @Override
    public void responsePayForPwdCompleteFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForPwdCompleteError(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);

    }
}
