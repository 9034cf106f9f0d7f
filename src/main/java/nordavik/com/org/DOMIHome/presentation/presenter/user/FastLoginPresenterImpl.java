/*
 * Performs code-based login for a phone number and reports each step to a FastLoginIView.
 * fastLoginValidate posts the phone to the verify endpoint; fastLogin posts the phone, the entered
 * code and a stored device token to the login endpoint. On a 200 login reply the returned device
 * id is saved under DEVICEID in preferences before the view is told, and that is the value the
 * signed-in requests in this package send as deviceId. The code does not enforce calling the two
 * methods in order.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.FastLoginIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * Describe:快速登录
 */
public class FastLoginPresenterImpl implements FastLoginPresenter {
    private FastLoginIView mIView;
    private Gson gson;
    /**
     * Used to read the stored device token and to save the device id returned by a login.
     */
    private Context mContext;

    public FastLoginPresenterImpl(FastLoginIView IView, Context mContext) {
        this.mContext = mContext;
        this.mIView = IView;
        gson = new Gson();
    }

    @Override
    public void fastLoginValidate(String userPhone) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/api/verify");

        try {
            // Posts only the phone number; unlike the signed-in requests, no member or device ids
            // are sent.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFastLoginValidateError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseFastLoginValidateError();
                    } else {
                        try {
                            VerifyCodeDto verifyCodeDto = gson.fromJson(result, VerifyCodeDto.class);
                            // Unlike the other presenters, every non-200 code, including 100, is
                            // reported as failed with the server message.
                            if (verifyCodeDto.getCode() == 200) {
                                mIView.responseFastLoginValidateSuccess(verifyCodeDto.getMessage());
                            } else {
                                mIView.responseFastLoginValidateFailed(verifyCodeDto.getMessage());
                            }
                        } catch (Exception e) {
                            // Uses android.util.Log directly; a parse failure leaves the view
                            // without a callback.
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());

        }


    }

    @Override
    public void fastLogin(String userPhone, String userValidate) {
        final StringBuilder urlLogin = new StringBuilder();
        urlLogin.append("http://backend.example/api").append("/api/login");
        try {
            // Sends phone, verify (the entered code) and deviceToken read from preferences under
            // DEVICE_TOKEN.
            OkHttpClientManager.postAsyn(urlLogin.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFastLoginError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseFastLoginError();
                    } else {
                        try {
                            LoginDto loginDto = gson.fromJson(result, LoginDto.class);
                            if (loginDto.getCode() == 200) {
                                // Saved before the success callback so the view's success handling
                                // can already read the new device id; a 200 reply without data
                                // throws here and ends in the catch below, with no callback.
                                PreferencesUtils.putString(mContext, "DEVICEID", loginDto.getData().getDeviceId());
                                mIView.responseFastLoginSuccess(loginDto.getData());
                            } else {
                                // Any non-200 code is treated as a failed login carrying the
                                // server message.
                                mIView.responseFastLoginFailed(loginDto.getMessage());
                            }

                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone), new OkHttpClientManager.Param("verify", userValidate), new OkHttpClientManager.Param("deviceToken", PreferencesUtils.getString(mContext, "DEVICE_TOKEN")));

        } catch (Exception e) {
            // Request setup failures are only logged and the view is not notified.
            Log.d("网络请求", e.getMessage());
        }
    }
}
