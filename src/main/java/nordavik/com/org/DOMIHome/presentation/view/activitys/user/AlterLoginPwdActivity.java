/*
 * Resets the login password using a phone number, a verification code and a new password. Tapping
 * the code link checks the phone number, asks the presenter to send a code and starts a 60 s
 * countdown that locks the link. Three identical text watchers switch the submit button between an
 * inactive and an active background, depending on whether all three fields have text. The button
 * stays clickable in both states, so alterloginpwdEnterClick checks every field again. A
 * successful reset opens the login screen and closes this one.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AlterLoginPwdPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AlterLoginPwdPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_alter_login_pwd)
public class AlterLoginPwdActivity extends BaseActivity implements AlterLoginPwdIView {

    @ViewById
    Button btn_alterloginpwd_enter;
    @ViewById
    EditText et_alter_loginpwd_phone;
    @ViewById
    EditText et_alterloginpwd_validate_code;
    @ViewById
    EditText et_newlogin_pwd;
    @ViewById
    TextView tv_alterloginpwd_validatecode;

    // 获取验证码的等待时间
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Runs about once a second; despite its name, millisInFuture holds the time left, so 42300
        // ms shows as 42. Each tick keeps the link grey and unclickable.
        @Override
        public void onTick(long millisInFuture) {
            tv_alterloginpwd_validatecode.setTextColor(getResources().getColor(R.color.color_989898));
            tv_alterloginpwd_validatecode.setBackgroundResource(R.drawable.get_validatecode);
            tv_alterloginpwd_validatecode.setClickable(false);
            String format = getResources().getString(R.string.user_validate_late);
            String yanzhengma = String.format(format, millisInFuture / 1000);
            tv_alterloginpwd_validatecode.setText(yanzhengma);
        }

        @Override
        public void onFinish() {
            // At zero the link turns white on the light background, shows a resend label and
            // accepts taps again.
            tv_alterloginpwd_validatecode.setTextColor(getResources().getColor(R.color.color_ffffff));
            tv_alterloginpwd_validatecode.setBackgroundResource(R.drawable.get_validatecode_light);
            tv_alterloginpwd_validatecode.setText("重新发送");
            tv_alterloginpwd_validatecode.setEnabled(true);
            tv_alterloginpwd_validatecode.setClickable(true);
        }
    };

    private AlterLoginPwdPresenter mPresenter;

    /**
     * Last values read from the form; each click handler overwrites them before use.
     */
    private String phone;
    private String verify;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new AlterLoginPwdPresenterImpl(this,this);
    }

    @AfterViews
    public void initView(){
        // Whichever field changes, all three are re-checked, so the button look reflects the whole
        // form rather than just the edited field.
        et_alter_loginpwd_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_alter_loginpwd_phone.getText().length() == 0 ||
                        et_alterloginpwd_validate_code.getText().length() == 0||
                        et_newlogin_pwd.getText().length() == 0) {
                    // Only the background changes here; clicks on the button still go through.
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg_notmsg);
                } else {
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg);
                }
            }
        });
        et_alterloginpwd_validate_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_alter_loginpwd_phone.getText().length() == 0 ||
                        et_alterloginpwd_validate_code.getText().length() == 0||
                        et_newlogin_pwd.getText().length() == 0) {
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg_notmsg);
                } else {
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg);
                }
            }
        });
        et_newlogin_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_alter_loginpwd_phone.getText().length() == 0 ||
                        et_alterloginpwd_validate_code.getText().length() == 0||
                        et_newlogin_pwd.getText().length() == 0) {
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg_notmsg);
                } else {
                    btn_alterloginpwd_enter.setBackgroundResource(R.drawable.loginbg);
                }
            }
        });

    }

    @Click(R.id.tv_alterloginpwd_validatecode)
    public void alterloginpwdValidatecodeClick() {
        phone = et_alter_loginpwd_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
            return;
        }
        // Only the length is checked, and only from below: 10 characters are rejected while 12
        // pass.
        if (phone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
            return;
        }

        mPresenter.alterLoginPwdValidate(phone);
        // The countdown starts as soon as the request is sent, before any reply, and a failed
        // reply does not stop it.
        timer.start();
    }

    @Click(R.id.btn_alterloginpwd_enter)
    public void alterloginpwdEnterClick() {
        phone = et_alter_loginpwd_phone.getText().toString();
        verify = et_alterloginpwd_validate_code.getText().toString();
        password = et_newlogin_pwd.getText().toString();
        // Checks run in form order and stop at the first problem: phone present, phone length,
        // code present, password present, then password content.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            ToastUtils.show(getApplicationContext(), "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
            return;
        }
        if (!isLetterDigit(password)) {
            ToastUtils.show(getApplicationContext(), "密码必须包含字母和数字");
            return;
        }
        mPresenter.alterLoginPwdSetPwd(phone,verify,password);
    }

    @Override
    public void responseAlterLoginPwdValidateSuccess(String data) {
        ToastUtils.show(getApplicationContext(),data, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlterLoginPwdValidateFailed(String data) {
        ToastUtils.show(getApplicationContext(), data, Toast.LENGTH_SHORT);
    }

    /**
     * Shows nothing, and the link stays locked until the countdown ends.
     */
    @Override
    public void responseAlterLoginPwdValidateError() {
    }

    /**
     * Opens the login screen and closes this one.
     */
    @Override
    public void responseAlterLoginPwdSuccess(String data) {
        // 展示跳转到登录界面
        LoginActivity_.intent(this).start();
        finish();
    }

    @Override
    public void responseAlterLoginPwdFailed(String data) {
        ToastUtils.show(getApplicationContext(), data, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlterLoginPwdError() {
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }

    /**
     * True only if str has at least one digit and at least one letter and contains only ASCII
     * letters and digits. For example, abc123 passes, abcdef fails for lack of a digit, and abc
     * 123 fails on the space. A null str throws NullPointerException.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            // Character.isDigit and isLetter also accept non-ASCII characters, so the regex below
            // is what limits input to a-z, A-Z and 0-9.
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        // The + requires at least one character, so the empty string fails here as well as on the
        // flags.
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }
}
