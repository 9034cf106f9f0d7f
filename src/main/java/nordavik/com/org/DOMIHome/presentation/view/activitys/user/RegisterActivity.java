/*
 * Drives the phone-number sign-up screen. It checks the input on the device, asks
 * RegisterPresenter to send an SMS code and to register the user, and after a successful
 * registration it logs in at once with the same phone and password. The presenter reports back
 * through the RegisterIView callbacks. A successful login stores profile fields in preferences,
 * signs into the chat client through ChatHelper, and starts a background task that writes a row to
 * the local person table, sets IF_LOGIN and closes the screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.RegisterPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.RegisterPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.WebRulerActivity_;
import nordavik.com.org.DOMIHome.util.ChatHelper;
import nordavik.com.org.DOMIHome.util.DatabaseHelper;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_register)
public class RegisterActivity extends BaseActivity implements RegisterIView {
    @ViewById(R.id.btn_register_enter)
    Button mregisterenter;
    @ViewById(R.id.et_register_phone)
    EditText mregisterphone;
    @ViewById(R.id.et_register_validate_code)
    EditText mvalidatecode;
    @ViewById(R.id.et_register_pwd)
    EditText mregisterpwd;
    @ViewById(R.id.tv_register_validatecode)
    TextView mregistervalidatecode;
    /**
     * Created in onCreatePresenter; every click handler that sends a request, and the
     * register-success callback, go through it.
     */
    private RegisterPresenter mPresenter;
    /**
     * Written by both click handlers. responseRegisterSuccess later reads the phone and password
     * captured here, so a code request with a different phone between submit and response changes
     * which phone is used for the login.
     */
    private String mRegisterPhone;
    private String mRegisterCode;
    private String mRegisterPassword;
    /**
     * Profile kept from responseLoginSuccess so that UserMessageTask can read memberId, phone and
     * level on its worker thread.
     */
    private LoginDto.DataBean userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new RegisterPresenterImpl(this, this);
    }

    @AfterViews
    public void initViews() {
        // All three watchers run the same check, so the enter button gets the active background
        // only when phone, code and password are all non-empty. The background is only visual;
        // registerSubmitClick still runs its own checks on every tap.
        this.mregisterphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mregisterphone.getText().length() != 0 && mvalidatecode.getText().length() != 0 && mregisterpwd.getText().length() != 0) {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
        this.mvalidatecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mregisterphone.getText().length() != 0 && mvalidatecode.getText().length() != 0 && mregisterpwd.getText().length() != 0) {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
        this.mregisterpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mregisterphone.getText().length() != 0 && mvalidatecode.getText().length() != 0 && mregisterpwd.getText().length() != 0) {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mregisterenter.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });
    }

    @Click(R.id.tv_register_validatecode)
    public void registerCodeClick() {
        // Checks only that the phone is present and has at least 11 characters; a longer or
        // non-numeric entry still goes to the presenter.
        mRegisterPhone = mregisterphone.getText().toString();
        if (TextUtils.isEmpty(mRegisterPhone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (mRegisterPhone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else {
            mPresenter.registerValidate(mRegisterPhone);
            // The countdown starts as soon as the request is sent, before any response. The code
            // button therefore stays locked for 60 seconds even if sending fails.
            timer.start();
        }
    }

    @Click(R.id.iv_user_goback)
    public void gobackClick() {
        finish();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Click(R.id.btn_register_enter)
    public void registerSubmitClick() {
        // The checks run in order and stop at the first failure with a toast. Example: phone
        // 13800000000, code 1234 and password abc12 stop at the minimum length (5 < 6); abc12345
        // passes on to the letter-and-digit rule.
        mRegisterPhone = mregisterphone.getText().toString();
        mRegisterCode = mvalidatecode.getText().toString();
        mRegisterPassword = mregisterpwd.getText().toString();
        if (TextUtils.isEmpty(mRegisterPhone)) {
            ToastUtils.show(getApplicationContext(), "请输入手机号");
        } else if (mRegisterPhone.length() < 11) {
            ToastUtils.show(getApplicationContext(), "手机号不正确");
        } else if (TextUtils.isEmpty(mRegisterCode)) {
            ToastUtils.show(getApplicationContext(), "请输入验证码");
        } else if (TextUtils.isEmpty(mRegisterPassword)) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
        } else if (mRegisterPassword.length() < 6) {
            ToastUtils.show(getApplicationContext(), "建议密码在6位以上");
        } else if (mRegisterPassword.length() > 16) {
            ToastUtils.show(getApplicationContext(), "密码长度过长");
        } else if (!isLetterDigit(mRegisterPassword)) {
            ToastUtils.show(getApplicationContext(), "密码必须包含字母和数字");
        } else {
            // A successful result comes back through responseRegisterSuccess, which continues with
            // the login.
            mPresenter.userRegister(mRegisterPhone, mRegisterCode, mRegisterPassword);
        }
    }

    /**
     * 判断字符串中是否同时包含了字母和数字
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母
        // The loop only records whether some digit and some letter occur. Character.isLetter also
        // accepts non-ASCII letters, so the regex is what limits the whole string to ASCII letters
        // and digits. For example, abc123 gives true, 123456 gives false (no letter), abc_123
        // gives false (fails the regex), and an empty string gives false because + needs at least
        // one character.
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }


    @Click(R.id.registerLayout)
    public void hindSoftInputClick() {
        // With no focused view there is no window token to pass to the input method, so nothing is
        // hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    0);
        }
    }

    /**
     * Nothing to do here, because registerCodeClick already started the countdown.
     */
    @Override
    public void responseRegisterValidateSuccess() {
    }

    @Override
    public void responseRegisterValidateFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, 1);
    }

    @Override
    public void responseRegisterValidateError() {
        ToastUtils.show(getApplicationContext(), "发送验证码失败", 1);
    }

    @Override
    public void responseRegisterSuccess() {
        // Uses the values captured in registerSubmitClick, so the user is signed in right after
        // registering without a separate login step.
        mPresenter.userLogin(mRegisterPhone, mRegisterPassword);
    }

    @Override
    public void responseRegisterFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, 1);
    }

    @Override
    public void responseRegisterError() {
        ToastUtils.show(getApplicationContext(), "注册失败", 1);
    }

    @Override
    public void responseLoginSuccess(LoginDto.DataBean userDto) {
        // Each profile field is written to preferences only when it is non-null, so a missing
        // field leaves any earlier stored value in place.
        if (null != userDto) {
            if (null != userDto.getMemberId()) {
                PreferencesUtils.putString(this, "MEMBER_USERID", userDto.getMemberId());
            }
            if (null != userDto.getNickName()) {
                PreferencesUtils.putString(this, "MEMBER_NICK_NAME", userDto.getNickName());
            }
            if (null != userDto.getPhone()) {
                PreferencesUtils.putString(this, "MEMBER_PHONE", userDto.getPhone());
            }
            if (null != userDto.getAvatar()) {
                PreferencesUtils.putString(this, "MEMBER_AVATAR", userDto.getAvatar());
            }
            if (null != userDto.getLevel()) {
                PreferencesUtils.putString(this, "IF_MEMBER", userDto.getLevel());
            }
            if (null != userDto.getPointsNumber()) {
                PreferencesUtils.putString(this, "MEMBER_POINTS", userDto.getPointsNumber());
            }
        }
        userData = userDto;
        // Chat credentials come from the member id: id 42 gives user dongmi_42 and password
        // 42*dongmi, and a null id gives dongmi_ and *dongmi.
        loginHX("dongmi_" + (null != userData.getMemberId() ? userData.getMemberId() : ""), (null != userDto.getMemberId() ? userDto.getMemberId() : "") + "*dongmi");
        // The database write, the IF_LOGIN flag and closing the screen all happen in this task.
        new UserMessageTask().execute();
    }

    /**
     * A login failure after a successful registration shows nothing and leaves the screen open.
     */
    @Override
    public void responseLoginFailed(String message) {
    }

    @Override
    public void responseLoginError() {
    }

    /**
     * The coupon callbacks belong to RegisterIView, but this screen ignores them.
     */
    @Override
    public void responseCouponSuccess(String message) {

    }

    @Override
    public void responseCouponFailed(String message) {

    }

    @Override
    public void responseCouponError() {

    }


    /**
     * Ticks every second for 60 seconds. Each tick formats the remaining whole seconds into
     * user_validate_late (59999 ms gives 59) and keeps the code button unclickable. onFinish
     * restores the light style, shows the resend label and makes the button clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mregistervalidatecode.setTextColor(getResources().getColor(R.color.color_989898));
            mregistervalidatecode.setBackgroundResource(R.drawable.get_validatecode);
            mregistervalidatecode.setClickable(false);
            String remind_late = getResources().getString(R.string.user_validate_late);
            remind_late = String.format(remind_late, millisUntilFinished / 1000);
            mregistervalidatecode.setText(remind_late);
        }

        @Override
        public void onFinish() {
            mregistervalidatecode.setTextColor(getResources().getColor(R.color.color_ffffff));
            mregistervalidatecode.setBackgroundResource(R.drawable.get_validatecode_light);
            mregistervalidatecode.setText("重新发送");
            mregistervalidatecode.setEnabled(true);
            mregistervalidatecode.setClickable(true);
        }
    };

    @Click(R.id.tv_register_ruler)
    public void registerRulerClick(){
        WebRulerActivity_.intent(this).title("注册协议").fromPage("register").start();
    }

    /**
     * Runs the insert off the main thread. It reads userData, so userData must be set before
     * execute is called.
     */
    class UserMessageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            /**数据库的创建**/
            helper = new DatabaseHelper(RegisterActivity.this, 2);
            /**数据库的打开**/
            database = helper.getWritableDatabase();
            // Adds one row for each successful login. SettingActivity reads this table to decide
            // whether a user is logged in.
            database.execSQL("insert into person(personid,phone, status) values(?,? ,?)", new Object[]{userData.getMemberId(), userData.getPhone(), userData.getLevel()});
            database.close();
            PreferencesUtils.putBoolean(RegisterActivity.this, "IF_LOGIN", true);

            // The screen closes only after the row and the IF_LOGIN flag are written.
            finish();
            return null;
        }
    }

    /**
     * Created and opened inside UserMessageTask and closed there after the insert.
     */
    private SQLiteDatabase database;
    private DatabaseHelper helper;

    /**
     * 登录环信
     */

    public void loginHX(String currentUsername, String currentPassword) {

        // On success the chat client loads groups and conversations. Progress and errors are
        // ignored, so a failed chat login does not change the local login state.
        ChatHelper.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

            @Override

            public void onSuccess() {

                EMClient.getInstance().groupManager().loadAllGroups();

                EMClient.getInstance().chatManager().loadAllConversations();

            }

            @Override

            public void onProgress(int progress, String status) {

            }

            @Override

            public void onError(int code, final String message) {



            }

        });

    }
}
