/*
 * Handles the phone-verification part of password recovery for a FindPwdIView. findPwdValidate
 * posts the phone number to the verification endpoint, and findPwdNext posts the phone with the
 * entered code to the confirmation endpoint. Each call runs its own asynchronous request, and its
 * callback parses the JSON reply to pick a view method: success for code 200, failed with the
 * server message for any other code, and error for a transport failure or empty body. A single
 * Gson instance is shared by both callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.FindPwdIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FindPwdPresenterImpl implements FindPwdPresenter {

    private Context mContext;
    private FindPwdIView mIView;

    private Gson gson;

    public FindPwdPresenterImpl(FindPwdIView iView, Context context) {
        mContext = context;
        mIView = iView;
        gson = new Gson();
    }

    @Override
    public void findPwdValidate(String userPhone) {
        StringBuilder url = new StringBuilder();
        url.append("http://service.example/api");
        url.append("/api/verify");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFindPwdValidateError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseFindPwdValidateError();
                    } else {
                        try {
                            // Only the code and message of VerifyCodeDto are read here. A
                            // malformed reply throws inside fromJson and is only logged, which
                            // leaves the view without a callback.
                            VerifyCodeDto verifyCodeDto = gson.fromJson(response, VerifyCodeDto.class);
                            // Any code other than exactly 200 counts as failure, so 400 and 100
                            // both reach responseFindPwdValidateFailed with the server's message.
                            if (verifyCodeDto.getCode() == 200) {
                                mIView.responseFindPwdValidateSuccess(verifyCodeDto.getMessage());
                            } else {
                                mIView.responseFindPwdValidateFailed(verifyCodeDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("数据解析", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone));
        } catch (Exception e) {
            // Reached only if starting the request throws; the same fixed log text is written
            // whatever the cause, and the view gets no callback.
            Log.d("网络请求", "缺少请求参数");
        }
    }

    /**
     * userValidate is sent under the key verify, next to the same phone key that findPwdValidate
     * uses.
     */
    @Override
    public void findPwdNext(String userPhone, String userValidate) {
        StringBuilder url = new StringBuilder();
        url.append("http://service.example/api");
        url.append("/api/confirmPhoneNumbers");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFindPwdNextError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseFindPwdNextError();
                    } else {
                        try {
                            // The confirmation reply needs only code and message, so the plain
                            // BaseDto is enough to read it.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responseFindPwdNextSuccess(baseDto.getMessage());
                            } else {
                                mIView.responseFindPwdNextFailed(baseDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("数据解析", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone),
                    new OkHttpClientManager.Param("verify", userValidate));
        } catch (Exception e) {
            // Only a failure while starting the request is caught here; it is logged and no view
            // method is called.
            Log.d("网络请求", "缺少请求参数");
        }
    }

}
