/*
 * Holds a user's login data, both for the login form and for the stored session. The Context
 * constructor prepares the form state that is bound through data binding, and the other
 * constructors build plain records, as UserDao does when it reads rows. LoginClick validates the
 * input, logs in through WebApi on a worker thread, and on success starts HomeActivity, records
 * the user as current and saves it through DBManager. SendSMSClick requests a code and runs a
 * 60-second countdown that drives the button label.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.DBManager;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.LoginActivity;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class User extends ContextObservable {

    /**
     * Shared through the static accessors. It stays null until setCurrentUser is called, as
     * LoginClick does after a successful login.
     */
    static User mCurrent;
    static public User getCurrentUser()
    {
        return mCurrent;
    }
    static public void setCurrentUser(User user)
    {
        mCurrent = user;
    }

    private String phone;

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private String token;

    @Bindable
    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
        notifyPropertyChanged(198);
    }

    private String sendMessage;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(165);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(159);
    }

    private String password;

    /**
     * Gates SendSMSClick. It is false from a successful send until the countdown ends.
     */
    private boolean allowSend;

    public User(Context context) {
        super(context);
        sendMessage = "获取验证码";
        allowSend = true;

    }

    /**
     * Builds a record without a context, as UserDao.readEntity does. Here allowSend and
     * sendMessage keep the field defaults of false and null.
     */
    public User(String phone, int uid, String token) {
        super(null);
        this.phone = phone;
        this.uid = uid;
        this.token = token;
    }

    public User() {
        super(null);
    }

    public void LoginClick(View v)
    {
        // The checks run in this order: an empty password field, then the phone format, then
        // whether the activity is destroyed. Each failing check returns before the loading dialog
        // is shown.
        if(Utils.isNullOrEmpty(getPassword()))
        {
            Toast.makeText((Activity) super.getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        final Context context = super.getContext();
        if(!validPhone(phone, context)) {
            return;
        }
        // The form's context must be a LoginActivity, or this cast throws.
        final LoginActivity activity = (LoginActivity)context;
        if(activity.isDestroyed()) {
            return;
        }

        LoadingDialog.getInstance(context).show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                final User user = WebApi.login(context, phone, password);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.getInstance(context).dismiss();
                        // "".equals(null) is false, so a null token passes the first test and is
                        // caught by the null check after it. Success therefore needs a non-null
                        // user with a non-empty token; otherwise only the dialog is dismissed.
                        if(user != null && !"".equals(user.getToken()) && user.getToken() != null)
                        {
                            // The phone typed into the form is set on the returned user, so that
                            // number is what gets saved and kept as current.
                            user.setPhone(phone);
                            Toast.makeText(context, "登录成功", Toast.LENGTH_LONG).show();
                            Intent it = new Intent();
                            it.setClass(activity, HomeActivity.class);
                            activity.startActivity(it);
                            User.setCurrentUser(user);

                            // The stored user rows are deleted before the new user is inserted.
                            DBManager manager = DBManager.getInstance(context.getApplicationContext());
                            manager.deleteAllUser();
                            manager.insertUser(user);
                        }
                    }
                });
            }
        }).start();
    }

    //++++++++++发送短信验证码++++++++++++
    public void SendSMSClick(View v) {
        if(!allowSend){
            return;
        }
        if(!validPhone(phone, v.getContext())) {
            return;
        }
        final Context context = super.getContext();

        final Timer timer = new Timer();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(WebApi.SendSMS(context, phone))
                {
                    allowSend = false;
                    TimerTask task = new TimerTask() {
                        int count = 60;
                        public void run() {
                            if(count > 0) {
                                setSendMessage(String.valueOf(count) + "秒后重发");
                            }
                            else
                            {
                                allowSend = true;
                                timer.cancel(); // 终止此计时器，丢弃所有当前已安排的任务。
                                timer.purge();  //从计时器的任务队列中移除所有已取消的任务
                                setSendMessage("重新获取");
                            }
                            count--;
                        }
                    };
                    // The task runs at once and then every 1000 ms. Runs one to sixty show 60 down
                    // to 1. The sixty-first run, about 60 s later, finds count 0, re-enables
                    // sending, stops the timer and resets the label.
                    timer.schedule(task, 0, 1000);
                }
            }
        }).start();


    }

    private boolean validPhone(String phone, Context context)
    {
        if(phone == null || "".equals(phone)) {
            Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();

            return false;
        }

        // matches() requires the whole string to be exactly 11 digits: "12345678901" passes, while
        // "1234567890" and "+1234567890" fail.
        Matcher matcher = phoneMatcher.matcher(phone);
        if(!matcher.matches())
        {
            Toast.makeText(context, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private static final Pattern phoneMatcher = Pattern.compile("[0-9]{11}");
}
