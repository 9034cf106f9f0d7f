/*
 * Asks the server whether the stored member is logged in by posting the member id, device id and
 * phone read from preferences, then reports the result to the view. The reply is parsed into a
 * BaseDto, and its code picks the view callback. Transport errors and empty bodies both go to the
 * error callback, each with a message.
 */
package nordavik.com.org.DOMIHome.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.MainIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class MainPresenterImpl implements MainPresenter {

    private Context mContext;

    private MainIView mIView;

    private Gson gson;


    public MainPresenterImpl(Context mContext, MainIView mIView) {
        this.mContext = mContext;
        this.mIView = mIView;

        gson = new Gson();

    }

    @Override
    public void ifLogining() {
        StringBuilder url = new StringBuilder();

        url.append("http://app-server.example/api");

        url.append("/api/loginStatus");

        // The outer try covers reading the preferences and starting the request. A failure there
        // is only logged, and the view hears nothing.
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {
                    // The exception's own message is passed through as the error text.
                    mIView.responseIfLoginError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {

                    if (TextUtils.isEmpty(response)) {
                        mIView.responseIfLoginError("数据为空");
                    } else {
                        try {

                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);

                            // A 201 reply, like any code besides 200 and 400, leaves the view
                            // without a callback.
                            if (baseDto.getCode() == 200) {
                                mIView.responseIfLoginSuccess();
                            } else if (baseDto.getCode() == 201) {
                                //未登录失败
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseIfLoginFailed();
                            }

                        } catch (Exception e) {
                            // Parse failures are logged at info level and reach no view method.
                            Log.i("解析数据", e.getMessage());
                        }

                    }
                }
            },
                    new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID","")),
                    new OkHttpClientManager.Param("phone", PreferencesUtils.getString(mContext, "MEMBER_PHONE"))
            );
        } catch (Exception e) {
            Log.i("网络请求", e.getMessage());
        }
    }
}
