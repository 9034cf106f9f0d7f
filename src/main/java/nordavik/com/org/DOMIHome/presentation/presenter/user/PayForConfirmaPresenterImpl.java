/*
 * Confirms a phone number by verification code for a PayForConfirmaIView, using the same
 * verification and confirmation endpoints as FindPwdPresenterImpl. payforValidate posts the phone
 * to the verification endpoint, and userPayfor posts the phone with the entered code to the
 * confirmation endpoint. Each callback parses the JSON reply: code 200 goes to the success method
 * with the server message, any other code to the failed method, and a transport error or empty
 * body to the error method. Parse failures, and failures while starting a request, are only
 * logged.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd.PayForConfirmaIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class PayForConfirmaPresenterImpl implements PayForConfirmaPresenter {

    private PayForConfirmaIView mIView;
    private Context mContext;

    private Gson gson;

    public PayForConfirmaPresenterImpl(PayForConfirmaIView iView, Context context) {
        mIView = iView;
        mContext = context;
        gson = new Gson();
    }

    @Override
    public void payforValidate(String userPhone) {
        // The address is built by appending the endpoint path to the service base.
        StringBuilder url = new StringBuilder();
        url.append("http://service.example/api");
        url.append("/api/verify");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // onError and an empty body share one no-argument error callback.
                    mIView.responsePayForValidateError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responsePayForValidateError();
                    } else {
                        try {
                            // Only the code and message of VerifyCodeDto are read. A reply Gson
                            // cannot parse throws here, is logged, and leaves the view without a
                            // callback.
                            VerifyCodeDto verifyCodeDto = gson.fromJson(response, VerifyCodeDto.class);
                            // A reply with code 400, for example, lands in
                            // responsePayForValidateFailed with its message; only exactly 200
                            // counts as success.
                            if (verifyCodeDto.getCode() == 200) {
                                mIView.responsePayForValidateSuccess(verifyCodeDto.getMessage());
                            } else {
                                mIView.responsePayForValidateFailed(verifyCodeDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("数据解析", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone));
        } catch (Exception e) {
            // Caught only if starting the request throws; the same fixed log text is written for
            // any cause.
            Log.d("网络请求", "缺少请求参数");
        }
    }

    /**
     * verify carries the code the user typed and is sent next to the phone.
     */
    @Override
    public void userPayfor(String phone, String verify) {
        StringBuilder url = new StringBuilder();
        url.append("http://service.example/api");
        url.append("/api/confirmPhoneNumbers");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responsePayForNextError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responsePayForNextError();
                    } else {
                        try {
                            // The confirmation reply is read as BaseDto, since only its code and
                            // message are used.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responsePayForNextSuccess(baseDto.getMessage());
                            } else {
                                mIView.responsePayForNextFailed(baseDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("数据解析", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", phone),
                    new OkHttpClientManager.Param("verify", verify));
        } catch (Exception e) {
            // Only a failure while starting the request reaches this handler, and no view method
            // is called.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
