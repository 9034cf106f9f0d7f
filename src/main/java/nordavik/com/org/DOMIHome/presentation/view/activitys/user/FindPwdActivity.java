/*
 * Handles the first step of password recovery: requesting a verification code for a phone number,
 * then submitting the phone and code to be checked. Both buttons run the same local checks in
 * order (non-empty, at least 11 characters, and for the second step a non-empty code) before
 * calling the presenter, whose outcomes are shown as toasts. Requesting a code also starts a
 * 60-second countdown that disables the request button and turns it back into a resend button when
 * it ends.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FindPwdPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FindPwdPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 找回密码：手机号获取验证码，校验手机号和验证码
 */
@EActivity(R.layout.activity_find_pwd)
public class FindPwdActivity extends BaseActivity implements FindPwdIView {

    @ViewById
    EditText et_findpwd_phone;
    @ViewById
    EditText et_findpwd_validate_code;
    @ViewById
    TextView tv_findpwd_validatecode;

    private FindPwdPresenter mPresenter;

    // 获取验证码的等待时间
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisInFuture) {
            tv_findpwd_validatecode.setTextColor(getResources().getColor(R.color.color_989898));
            tv_findpwd_validatecode.setBackgroundResource(R.drawable.get_validatecode);
            tv_findpwd_validatecode.setClickable(false);
            // The parameter is the time left in milliseconds, so 45000 ms left shows 45; the
            // integer division drops any fraction.
            tv_findpwd_validatecode.setText(String.format(getResources().getString(R.string.user_validate_late), millisInFuture / 1000));
        }

        @Override
        public void onFinish() {
            tv_findpwd_validatecode.setTextColor(getResources().getColor(R.color.color_ffffff));
            // Restores the active style and makes the button clickable again so a new code can be
            // requested.
            tv_findpwd_validatecode.setBackgroundResource(R.drawable.get_validatecode_light);
            tv_findpwd_validatecode.setText("重新发送");
            tv_findpwd_validatecode.setClickable(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new FindPwdPresenterImpl(this, this);
    }

    @Click(R.id.tv_findpwd_validatecode)
    public void findpwdValidatecodeClick() {
        // Not trimmed, so spaces count toward the 11-character minimum.
        String phone = et_findpwd_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (phone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else {
            mPresenter.findPwdValidate(phone);
            // The countdown starts as soon as the request is sent, without waiting for the reply.
            timer.start();
        }
    }

    @Click(R.id.btn_findpwd_next)
    public void findpwdNextClick() {
        String phone = et_findpwd_phone.getText().toString();
        String verify = et_findpwd_validate_code.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (phone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else if (TextUtils.isEmpty(verify)) {
            ToastUtils.show(getApplicationContext(), "请输入验证码");
        } else {
            // Same phone rules as the code request, plus a non-empty code.
            mPresenter.findPwdNext(phone, verify);
        }
    }

    @Override
    public void responseFindPwdValidateSuccess(String msg) {
        ToastUtils.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFindPwdValidateFailed(String msg) {
        ToastUtils.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFindPwdValidateError() {
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFindPwdNextSuccess(String msg) {
        ToastUtils.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFindPwdNextFailed(String msg) {
        ToastUtils.show(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFindPwdNextError() {
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        // Cancels the countdown first so its callbacks stop updating the button once the screen is
        // closed.
        timer.cancel();
        finish();
    }
}
