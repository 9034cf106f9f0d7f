/*
 * Drives the phone-and-password login screen: it checks the typed fields, hands them to the
 * presenter, and receives the outcome through the AccountLoginIView callbacks. On success it
 * stores the returned profile in preferences, starts a chat login with credentials built from the
 * member id, and runs UserMessageTask. That task inserts a row into the local person table and
 * then marks the user as logged in and closes the host activity. The userData field carries the
 * profile from the success callback into the background task, so it must be set before the task is
 * executed.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AccountLoginPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AccountLoginPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.FindPwdActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity;
import nordavik.com.org.DOMIHome.util.ChatHelper;
import nordavik.com.org.DOMIHome.util.DatabaseHelper;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_account_login)
public class AccountLoginFragment extends Fragment implements AccountLoginIView {

    /**
     * Built in onCreate with this fragment as its view, so every presenter reply comes back
     * through the responseAccount* methods below.
     */
    private AccountLoginPresenter mPresenter;


    @ViewById(R.id.et_account_name)
    EditText maccountname;  //帐号
    @ViewById(R.id.et_login_password)
    EditText mloginpassword;  //密码
    @ViewById(R.id.btn_login_enter)
    Button moginenter;

    private String mAccountPhone; //帐号
    private String mAccountPassword; //密码
    /**
     * True means the password is masked; loginPasswordVisibleClick flips it on every tap and sets
     * the input type and eye icon to match.
     */
    private boolean isVisible = true;//为true时密码处于隐藏状态，默认隐藏

    //设置显示隐藏密码的按钮
    @ViewById(R.id.iv_login_password_visible)
    ImageView mloginpasswordvisible;

    private LoginActivity loginActivity;
    private DatabaseHelper helper;
    private SQLiteDatabase database;
    /**
     * Set only in responseAccountLoginSuccess, just before UserMessageTask starts, and read by
     * that task on its worker thread.
     */
    private LoginDto.DataBean userData;

    public void initActivity(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AccountLoginPresenterImpl(this, getActivity());
    }

    @AfterViews
    public void initViews() {

        maccountname.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Both watchers run the same check, so whichever field changes, the button background
            // shows whether both fields hold text; the button stays clickable either way and
            // loginEnterClick does the real checks.
            @Override
            public void afterTextChanged(Editable s) {

                if (maccountname.getText().length() == 0 || mloginpassword.getText().length() == 0) {

                    moginenter.setBackgroundResource(R.drawable.loginbg_notmsg);

                } else {

                    moginenter.setBackgroundResource(R.drawable.loginbg);
                }

            }
        });

        mloginpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (maccountname.getText().length() == 0 || mloginpassword.getText().length() == 0) {

                    moginenter.setBackgroundResource(R.drawable.loginbg_notmsg);

                } else {

                    moginenter.setBackgroundResource(R.drawable.loginbg);
                }
            }
        });


    }

    @Click(R.id.iv_login_password_visible)
    public void loginPasswordVisibleClick() {

        String content = mloginpassword.getText().toString();
        if (isVisible) {

            mloginpassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Changing the input type can move the cursor, so it is put back at the end of the
            // current text, e.g. at index 6 for a six-character password.
            mloginpassword.setSelection(content.length());
            mloginpasswordvisible.setImageDrawable(getResources().getDrawable(R.drawable.eye_notsee));
            isVisible = false;

        } else {

            mloginpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mloginpassword.setSelection(content.length());
            mloginpasswordvisible.setImageDrawable(getResources().getDrawable(R.drawable.eye_see));
            isVisible = true;

        }
    }

    @Click(R.id.tv_login_find_password)
    public void loginfindpasswordClick() {

        FindPwdActivity_.intent(getActivity()).start();

    }

    @Click(R.id.btn_login_enter)
    public void loginEnterClick() {

        mAccountPhone = maccountname.getText().toString();
        mAccountPassword = mloginpassword.getText().toString();

        // Checks run in order and only the first failure is shown. Only the length is checked, so
        // "1380013" (7 characters) is rejected, while any 11 or more characters, digits or not,
        // are sent on.
        if (TextUtils.isEmpty(mAccountPhone)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT);
        } else if (mAccountPhone.length() < 11) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(mAccountPassword)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT);
        } else {
            mPresenter.accountLogin(mAccountPhone, mAccountPassword);
        }
    }


    @Click(R.id.ll_login)
    public void hindSoftInputClick() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void responseAccountLoginSuccess(LoginDto.DataBean userDto) {

        // Only non-null fields are written, so a null field in this reply keeps whatever value an
        // earlier login stored under that key.
        if (userDto != null) {
            if (userDto.getMemberId() != null) {
                //用户的id
                PreferencesUtils.putString(getActivity(), "MEMBER_USERID", userDto.getMemberId());
            }
            if (userDto.getNickName() != null) {
                //用户的昵称
                PreferencesUtils.putString(getActivity(), "MEMBER_NICK_NAME", userDto.getNickName());
            }
            if (userDto.getPhone() != null) {
                //用户手机号
                PreferencesUtils.putString(getActivity(), "MEMBER_PHONE", userDto.getPhone());
            }
            if (userDto.getAvatar() != null) {
                //用户信息－图像信息
                PreferencesUtils.putString(getActivity(), "MEMBER_AVATAR", userDto.getAvatar());
            }
            if (userDto.getLevel() != null) {
                //判断是否是会员
                PreferencesUtils.putString(getActivity(), "IF_MEMBER", userDto.getLevel());
            }
            if (userDto.getPointsNumber() != null) {
                //用户的积分
                PreferencesUtils.putString(getActivity(), "MEMBER_POINTS", userDto.getPointsNumber());
            }

        }

        // This null check comes after the preference block, which skips itself on null, so a null
        // reply stores nothing and shows the generic failure toast.
        if (userDto == null) {
            responseAccountLoginError();
            return;
        }
        userData = userDto;

        // Chat credentials come from the member id alone: for member id "123" the user name is
        // "dongmi_123" and the password is "123*dongmi". A null id gives "dongmi_" and "*dongmi".
        StringBuffer bufferName = new StringBuffer();
        bufferName.append("dongmi_");
        bufferName.append((userData.getMemberId() != null) ? userData.getMemberId() : "");  //环信登录的用户账号
        StringBuffer bufferPwd = new StringBuffer();
        bufferPwd.append((userDto.getMemberId() != null) ? userDto.getMemberId() : "");
        bufferPwd.append("*dongmi");   //环信登录的用户密码
        Log.i("环信登录成功", bufferName.toString());
        loginHX(bufferName.toString(), bufferPwd.toString());
        // The task is started right after loginHX is called and does not wait for the chat
        // callback.
        new UserMessageTask().execute();
    }

    @Override
    public void responseAccountLoginFailed(String message) {
        ToastUtils.show(getActivity().getApplicationContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void responseAccountLoginError() {
        ToastUtils.show(getActivity().getApplicationContext(), "登录失败", Toast.LENGTH_LONG);
    }

    @Override
    public void responseAccountCouponSuccess(String message) {

    }

    @Override
    public void responseAccountCouponFailed(String message) {

    }

    @Override
    public void responseAccountCouponError() {

    }

    public void loginHX(final String currentUsername, final String currentPassword) {

        // On success, groups and conversations are loaded from the chat client. Progress and
        // errors are ignored, so a failed chat login does not stop the app login.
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


    //异步操作向本的数据库中插入用户信息；
    class UserMessageTask extends AsyncTask<Void, Void, Void> {

        /**
         * Opens a new writable database helper on each run, inserts the member id, phone and level
         * as one person row, and closes the database before returning.
         */
        @Override
        protected Void doInBackground(Void... parmer) {
            //打开本地数据库并插入用户信息；
            helper = new DatabaseHelper(getActivity(), 2);
            database = helper.getWritableDatabase();

            database.execSQL("insert into person(personid,phone, status) values(?,? ,?)", new Object[]{userData.getMemberId(), userData.getPhone(), userData.getLevel()});
            database.close();
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // IF_LOGIN is set only after the insert has finished. The host activity is then
            // finished, which leaves the login screen.
            PreferencesUtils.putBoolean(getActivity(), "IF_LOGIN", true);
            getActivity().finish();
        }
    }
}
