/*
 * Logs a user in by POSTing phone, password and the stored device token, then reports back to an
 * AccountLoginIView. The reply is read once as a LoginDto. Code 200 stores the returned device id
 * in preferences under DEVICEID and then calls the success callback with the login data. Any other
 * code passes the server's message to the failure callback. onError and a null or empty body both
 * go to the error callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.AccountLoginIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class AccountLoginPresenterImpl implements AccountLoginPresenter {
    private Gson gson;
    private AccountLoginIView mIView;
    /**
     * The context is needed for every preferences read and write in this class.
     */
    private Context mContext;

    public AccountLoginPresenterImpl(AccountLoginIView mIView, Context mContext) {
        this.mContext = mContext;
        this.mIView = mIView;
        this.gson = new Gson();
    }

    @Override
    public void accountLogin(String userPhone, String userPwd) {
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append("http://backend.example/api");
        Log.i("设备", PreferencesUtils.getString(mContext, "DEVICE_TOKEN"));
        requestUrl.append("/api/entry");
        // The deviceToken form value is whatever is stored under DEVICE_TOKEN when this method
        // runs, read from preferences a second time after the log line above.
        try {
            // 登录网络请求
            OkHttpClientManager.postAsyn(requestUrl.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAccountLoginError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseAccountLoginError();
                    } else {
                        try {
                            LoginDto loginDto = gson.fromJson(result, LoginDto.class);
                            if (loginDto.getCode() == 200) {
                                // Saving DEVICEID before notifying the view means code run from
                                // the success callback can already read it from preferences.
                                PreferencesUtils.putString(mContext, "DEVICEID", loginDto.getData().getDeviceId());
                                mIView.responseAccountLoginSuccess(loginDto.getData());
                            } else {
                                // Unlike the search presenters, every non-200 code, not just 201,
                                // counts as a failure carrying the server's message.
                                mIView.responseAccountLoginFailed(loginDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone)
                    , new OkHttpClientManager.Param("password", userPwd),
                    new OkHttpClientManager.Param("deviceToken", PreferencesUtils.getString(mContext, "DEVICE_TOKEN")));
        } catch (Exception e) {
        }
    }
}
