/*
 * Handles sign-in with a phone number and a verification code. The fields are checked locally and
 * then passed to the presenter, which answers through the FastLoginIView callbacks. On a
 * successful login, the profile fields are saved to preferences and the chat client is logged in
 * with credentials built from the member id. A background task then writes a local person row,
 * sets IF_LOGIN and closes the host activity. One 60-second CountDownTimer, started when a code is
 * requested, locks the code button. Every path that leaves the screen cancels this timer.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FastLoginPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FastLoginPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.FindPwdActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity;
import nordavik.com.org.DOMIHome.util.ChatHelper;
import nordavik.com.org.DOMIHome.util.DatabaseHelper;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_fast_login)
public class FastLoginFragment extends Fragment implements FastLoginIView {

    @ViewById(R.id.et_fast_phone)
    EditText mfastphone;

    @ViewById(R.id.btn_fast_validatecode)
    TextView mfastgetvalidate;

    @ViewById(R.id.et_fast_validate_code)
    EditText mfastvalidate;

    @ViewById(R.id.btn_fast_login_enter)
    Button mfastlogin;

    /**
     * Created in onCreate, so it already exists before any bound click handler can call it.
     */
    private FastLoginPresenter mPresenter;

    /**
     * Holds the text read at the last click; fastValidateClick refreshes only mFastPhone.
     */
    private String mFastPhone;
    private String mFastValidate;
    /**
     * Assigned only inside UserMessageTask.
     */
    private DatabaseHelper helper;
    private SQLiteDatabase database;

    private LoginActivity loginActivity;
    /**
     * The latest login response; UserMessageTask reads it on its worker thread, so it must be set
     * before that task is executed.
     */
    private LoginDto.DataBean userData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this as the view routes the presenter's results into the response* callbacks
        // below.
        mPresenter = new FastLoginPresenterImpl(this, getActivity());
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so later ticks do not update mfastgetvalidate after its view is
        // released.
        timer.cancel();
        super.onDestroyView();
    }

    public void initActivity(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }


    @AfterViews
    public void initViews() {
        // Both watchers apply one rule and each checks both fields, so typing order does not
        // matter: phone "138…" with an empty code keeps loginbg_notmsg, and typing one code digit
        // switches to loginbg.
        mfastphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mfastphone.getText().length() != 0 && mfastvalidate.getText().length() != 0) {
                    mfastlogin.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mfastlogin.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });

        mfastvalidate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mfastphone.getText().length() != 0 && mfastvalidate.getText().length() != 0) {
                    mfastlogin.setBackgroundResource(R.drawable.loginbg);
                } else {
                    mfastlogin.setBackgroundResource(R.drawable.loginbg_notmsg);
                }
            }
        });

    }

    @Click(R.id.btn_fast_login_enter)
    public void fastLoginClick() {

        mFastPhone = mfastphone.getText().toString();
        mFastValidate = mfastvalidate.getText().toString();

        // Checks run in order and only the first failure shows a toast; the length test is a
        // minimum only, so 10 digits are rejected while 12 pass.
        if (TextUtils.isEmpty(mFastPhone)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号", 0);
        } else if (mFastPhone.length() < 11) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的手机号", 0);
        } else if (TextUtils.isEmpty(mFastValidate)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入验证码", 0);
        } else {
            mPresenter.fastLogin(mFastPhone, mFastValidate);
        }
    }

    @Click(R.id.btn_fast_validatecode)
    public void fastValidateClick() {


        mFastPhone = mfastphone.getText().toString();

        if (TextUtils.isEmpty(mFastPhone)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号");
        } else if (mFastPhone.length() < 11) {
            ToastUtils.show(getActivity().getApplicationContext(), "手机号不正确");
        } else {
            // The timer starts as soon as the request is handed off, whatever the presenter
            // reports, so the button stays locked for 60 s even after a failed request.
            mPresenter.fastLoginValidate(mFastPhone);

            timer.start();
        }


    }

    @Click(R.id.btn_fast_login_find_pwd)
    public void fastFindPwdClick() {

        FindPwdActivity_.intent(getActivity()).start();

    }

    @Override
    public void responseFastLoginValidateSuccess(String code) {

        // The returned code is only logged; the user still types the code by hand.
        Log.i("获取验证码成功", code);
    }

    @Override
    public void responseFastLoginValidateFailed(String message) {
        ToastUtils.show(getActivity(), message, 0);
    }

    @Override
    public void responseFastLoginValidateError() {
        ToastUtils.show(getActivity(), "验证码失效", 0);
    }

    @Override
    public void responseFastLoginSuccess(LoginDto.DataBean userDto) {

        // Each field is stored only when non-null, so a missing field leaves any earlier stored
        // value in place.
        if (userDto != null) {

            if (userDto.getMemberId() != null) {
                PreferencesUtils.putString(getActivity(), "MEMBER_USERID", userDto.getMemberId());
            }

            if (userDto.getNickName() != null) {

                PreferencesUtils.putString(getActivity(), "MEMBER_NICK_NAME", userDto.getNickName());

            }
            if (userDto.getPhone() != null) {
                PreferencesUtils.putString(getActivity(), "MEMBER_PHONE", userDto.getPhone());
            }
            if (userDto.getAvatar() != null) {

                PreferencesUtils.putString(getActivity(), "MEMBER_AVATAR", userDto.getAvatar());

            }
            if (userDto.getLevel() != null) {
                PreferencesUtils.putString(getActivity(), "IF_MEMBER", userDto.getLevel());

            }
            if (userDto.getPointsNumber() != null) {
                PreferencesUtils.putString(getActivity(), "MEMBER_POINTS", userDto.getPointsNumber());
            }

        }
        // Must be assigned before UserMessageTask executes, because the task reads userData.
        userData = userDto;
        // The chat username is "dongmi_" plus the member id and the password is the id plus
        // "*dongmi"; member id 42 gives "dongmi_42" and "42*dongmi".
        StringBuffer bufferName = new StringBuffer();
        bufferName.append("dongmi_");
        bufferName.append(userData.getMemberId() != null ? userData.getMemberId() : "");
        StringBuffer bufferPwd = new StringBuffer();
        bufferPwd.append(userDto.getMemberId() != null ? userDto.getMemberId() : "");
        bufferPwd.append("*dongmi");
        // The chat login and the database task run independently; the task does not wait for the
        // chat callback, so the screen can close before chat login finishes.
        loginHX(bufferName.toString(), bufferPwd.toString());
        new UserMessageTask().execute();

    }

    @Override
    public void responseFastLoginFailed(String message) {
        ToastUtils.show(getActivity(), message, 0);
    }

    @Override
    public void responseFastLoginError() {
        ToastUtils.show(getActivity(), "登录失败", 0);
    }

    @Override
    public void responseFastCouponSuccess(String message) {

    }

    @Override
    public void responseFastCouponFailed(String message) {

    }

    @Override
    public void responseFastCouponError() {

    }

    /**
     * Counts 60000 ms in 1000 ms ticks; the remaining seconds are formatted into
     * R.string.user_validate_late, and integer division turns 58999 ms into 58.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mfastgetvalidate.setTextColor(Color.parseColor("#989898"));
            mfastgetvalidate.setBackgroundResource(R.drawable.get_validatecode);
            mfastgetvalidate.setClickable(false);
            String str = getResources().getString(R.string.user_validate_late);
            str = String.format(str, (millisUntilFinished / 1000));
            mfastgetvalidate.setText(str);
        }

        // Restores the colours, labels the button with the resend text and makes it clickable
        // again.
        @Override
        public void onFinish() {
            mfastgetvalidate.setTextColor(Color.parseColor("#ffffff"));
            mfastgetvalidate.setBackgroundResource(R.drawable.get_validatecode_light);
            mfastgetvalidate.setText("重新发送");
            mfastgetvalidate.setEnabled(true);
            mfastgetvalidate.setClickable(true);
        }
    };


    class UserMessageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // The helper is opened with version 2; the values are bound as arguments rather than
            // written into the SQL text.
            helper = new DatabaseHelper(getActivity(), 2);
            database = helper.getWritableDatabase();
            database.execSQL(
                    "insert into person(personid,phone, status) values(?,? ,?)"
                    , new Object[]{userData.getMemberId(),
                            userData.getPhone(), userData.getLevel()});
            database.close();
            // After the row is written, IF_LOGIN is set, the countdown is stopped and the host
            // activity is finished, which ends the login flow.
            PreferencesUtils.putBoolean(getActivity(), "IF_LOGIN", true);
            timer.cancel();
            getActivity().finish();
            return null;
        }
    }

    //获取焦点的时候，可以隐藏
    @Click(R.id.lineal_login_parent)
    public void linealParentClick() {

        // The keyboard can be hidden only when a view has focus, because the focused view supplies
        // the window token.
        if (getActivity().getCurrentFocus() != null) {
//隐藏键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }

    }

    /**
     * On success the client loads groups and conversations into memory; progress and errors are
     * ignored, so a failed chat login gives no feedback.
     */
    public void loginHX(String currentUsername, String currentPassword) {
        ChatHelper.getInstance().login(currentUsername, currentPassword, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });

    }
}
