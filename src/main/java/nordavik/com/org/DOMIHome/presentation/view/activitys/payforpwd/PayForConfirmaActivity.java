/*
 * First step of setting a payment password: the user enters a phone number, requests a
 * verification code and submits both. Click handlers check the fields locally before calling
 * PayForConfirmaPresenter, which reports through the PayForConfirmaIView callbacks. A 60-second
 * CountDownTimer locks the send-code control after each request. A successful submit passes the
 * title, phone and code to SetPayForActivity and closes this screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd;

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
import nordavik.com.org.DOMIHome.presentation.presenter.user.PayForConfirmaPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.PayForConfirmaPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pay_for_confirma)
public class PayForConfirmaActivity extends BaseActivity implements PayForConfirmaIView {

    private PayForConfirmaPresenter mPresenter;

    @Extra
    String fromTitle;

    @ViewById
    TextView pay_title;

    @ViewById(R.id.et_payforconfir)
    EditText mpayforconfir;

    @ViewById(R.id.et_payforconfircode)
    EditText mpayforconfircode;

    @ViewById(R.id.btn_payforvalidatecode)
    TextView mpayforvalidatecode;

    @ViewById(R.id.btn_payfor_next)
    Button mpayfornext;

    /**
     * Last values read by the click handlers; the success callback reads the fields again instead
     * of using these.
     */
    private String mPayForphone;
    private String mPayForvode;

    /**
     * 1分钟倒计时
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override

        public void onTick(long millisUntilFinished) {
            // Runs each second: greys out the control, blocks clicks and shows the whole seconds
            // left, so 42700 ms shows as 42 through integer division.
            mpayforvalidatecode.setTextColor(getResources().getColor(R.color.color_989898));
            mpayforvalidatecode.setBackgroundResource(R.drawable.get_validatecode);
            mpayforvalidatecode.setClickable(false);
            String maString = getResources().getString(R.string.user_validate_late);
            maString = String.format(maString, millisUntilFinished / 1000);
            mpayforvalidatecode.setText(maString);
        }

        @Override
        public void onFinish() {
            // After the 60 seconds run out, the control becomes clickable again so a new code can
            // be requested.
            mpayforvalidatecode.setTextColor(getResources().getColor(R.color.color_ffffff));
            mpayforvalidatecode.setBackgroundResource(R.drawable.get_validatecode_light);
            mpayforvalidatecode.setText("重新发送");
            mpayforvalidatecode.setEnabled(true);
            mpayforvalidatecode.setClickable(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new PayForConfirmaPresenterImpl(this, this);
    }

    @AfterViews
    public void initViews() {
        pay_title.setText(fromTitle);
        mpayforconfir.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields must be non-empty for the active background; this only changes the
                // look, since the click handler still checks every field.
                if (mpayforconfir.getText().length() != 0 && mpayforconfircode.getText().length() != 0) {
                    mpayfornext.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mpayfornext.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
        mpayforconfircode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the phone watcher so the button reflects whichever field changed last.
                if (mpayforconfir.getText().length() != 0 && mpayforconfircode.getText().length() != 0) {
                    mpayfornext.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mpayfornext.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }

    /**
     * 支付密码验证码
     */
    @Click(R.id.btn_payforvalidatecode)
    public void payforValidateClick() {
        // The number is trimmed here, and fewer than 11 characters is rejected before any request
        // is made.
        mPayForphone = mpayforconfir.getText().toString().trim();
        if (TextUtils.isEmpty(mPayForphone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (mPayForphone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else {
            mPresenter.payforValidate(mPayForphone);
            // The countdown starts as soon as the request is sent, without waiting for the
            // presenter's answer.
            timer.start();
        }
    }

    /**
     * 发送验证码下一步
     */
    @Click(R.id.btn_payfor_next)
    public void payfornextClick() {
        // These reads are not trimmed, so surrounding spaces count toward the 11-character check;
        // the code is only checked for being non-empty.
        mPayForphone = mpayforconfir.getText().toString();
        mPayForvode = mpayforconfircode.getText().toString();
        if (TextUtils.isEmpty(mPayForphone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (mPayForphone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else if (TextUtils.isEmpty(mPayForvode)) {
            ToastUtils.show(getApplicationContext(), "请输入验证码");
        } else {
            mPresenter.userPayfor(mPayForphone, mPayForvode);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void responsePayForValidateSuccess(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForValidateFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForValidateError() {
        // The error callbacks carry no message, so a fixed network-error text is shown.
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForNextSuccess(String message) {
        // Trimmed phone and code are read from the fields and handed on with the title; finishing
        // here keeps back navigation from returning to this step.
        SetPayForActivity_.intent(this).fromTitle(fromTitle).phone(mpayforconfir.getText().toString().trim()).validateCode(mpayforconfircode.getText().toString().trim()).start();
        finish();//成功  销毁验证码界面
    }

    @Override
    public void responsePayForNextFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForNextError() {
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

}
