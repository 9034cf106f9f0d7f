/*
 * Changes the user's phone number in two steps: request a validation code for the new number, then
 * submit the number with that code. Both requests go through EditPhonePresenterImpl, which reports
 * back via the EditPhoneIView callbacks implemented below. A 60-second CountDownTimer locks the
 * code button after each request, and two text watchers restyle the complete button when both
 * fields have text. A successful phone change closes the activity.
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

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.EditPhonePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.EditPhonePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_edit_phone)
public class EditPhoneActivity extends BaseActivity implements EditPhoneIView{

    @ViewById(R.id.et_changephone)
    EditText mchangephone;
    @ViewById(R.id.et_changephone_validate_code)
    EditText mchangephonecode;
    @ViewById(R.id.tv_changephone_validatecode)
    TextView mchangephonevalidatecode;
    @ViewById(R.id.complete_changephone)
    Button mcomplete;

    /**
     * Hold the last values read from the fields; both click handlers refresh them before use.
     */
    private String mChangePhone;
    private String mChangeCode;

    private EditPhonePresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new EditPhonePresenterImpl(this,this);
    }

    @AfterViews
    public void initViews(){
        // Each watcher checks both fields, so the complete button takes the active background only
        // while both are non-empty and reverts when either is cleared. The style is visual only,
        // since completeChangephoneClick validates again.
        mchangephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mchangephone.getText().length() != 0 && mchangephonecode.getText().length() != 0){
                    mcomplete.setBackgroundResource(R.drawable.loginbg);
                }else {
                    mcomplete.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
        mchangephonecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mchangephone.getText().length() != 0 && mchangephonecode.getText().length() != 0){
                    mcomplete.setBackgroundResource(R.drawable.loginbg);
                }else {
                    mcomplete.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
    }
    /**
     * Empty input and anything shorter than 11 characters stop here with a toast, e.g. a
     * 7-character entry is rejected; 11 or more characters pass.
     */
    @Click(R.id.tv_changephone_validatecode)
    public void changePhoneCodeClick(){
        mChangePhone = mchangephone.getText().toString();
        if (TextUtils.isEmpty(mChangePhone)) {
            ToastUtils.show(getApplicationContext(),"请输入手机号");
        } else if (mChangePhone.length() < 11) {
            ToastUtils.show(getApplicationContext(),"手机号不正确");
        } else {
            mPresenter.editPhoneValidate(mChangePhone);
            // The countdown starts as soon as the request is sent, without waiting for the
            // validate callback.
            timer.start();
        }
    }

    /**
     * Applies the same phone checks, then only requires the code to be non-empty before calling
     * editPhone.
     */
    @Click(R.id.complete_changephone)
    public  void completeChangephoneClick(){
        mChangePhone = mchangephone.getText().toString();
        mChangeCode = mchangephonecode.getText().toString();
        if (TextUtils.isEmpty(mChangePhone)) {
            ToastUtils.show(getApplicationContext(),"请输入手机号");
        } else if (mChangePhone.length() < 11) {
            ToastUtils.show(getApplicationContext(),"手机号不正确");
        } else if(TextUtils.isEmpty(mChangeCode)){
            ToastUtils.show(getApplicationContext(),"请输入验证码");
        }else {
            mPresenter.editPhone(mChangePhone,mChangeCode);
        }
    }
    /**
     * Created with the activity and started by each code request: 60000 ms total with a tick every
     * 1000 ms. Each tick greys and disables the code button and formats the remaining whole
     * seconds into user_validate_late, e.g. 42750 ms left shows 42.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mchangephonevalidatecode.setTextColor(getResources().getColor(R.color.color_989898));
            mchangephonevalidatecode.setBackgroundResource(R.drawable.get_validatecode);
            mchangephonevalidatecode.setClickable(false);
            String str = getResources().getString(R.string.user_validate_late);
            str = String.format(str, millisUntilFinished / 1000);
            mchangephonevalidatecode.setText(str);
        }
        @Override
        public void onFinish() {
            mchangephonevalidatecode.setTextColor(getResources().getColor(R.color.color_ffffff));
            mchangephonevalidatecode.setBackgroundResource(R.drawable.get_validatecode_light);
            mchangephonevalidatecode.setText("重新发送");
            mchangephonevalidatecode.setEnabled(true);
            mchangephonevalidatecode.setClickable(true);
        }
    };
    @Click(R.id.header_back)
    public void gobackClick(){
        finish();
    }

    @Override
    public void responseEditPhoneValidateSuccess(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
    }

    @Override
    public void responseEditPhoneValidateFailed(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
    }

    /**
     * The error callbacks carry no message, so a fixed network-error text is shown instead.
     */
    @Override
    public void responseEditPhoneValidateError() {
        ToastUtils.show(getApplicationContext(),"网络异常",0);
    }

    /**
     * Only a successful phone change closes the screen; failures keep the entered values for
     * another try.
     */
    @Override
    public void responseEditUserPhoneSuccess(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
        finish();
    }

    @Override
    public void responseEditUserPhoneFailed(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
    }

    @Override
    public void responseEditUserPhoneError() {
        ToastUtils.show(getApplicationContext(),"网络异常",0);
    }
}
