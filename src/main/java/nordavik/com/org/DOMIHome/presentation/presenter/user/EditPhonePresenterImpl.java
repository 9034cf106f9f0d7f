/*
 * Handles a user's phone change in two server calls: first asking for a verification code for the
 * new number, then submitting that number with the code. Each call posts form parameters
 * asynchronously and hands the outcome to the view through callbacks. Replies are parsed from
 * JSON, and a code of 200 means success. The second call also sends the member and device ids read
 * from stored preferences.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.EditPhoneIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Request;

public class EditPhonePresenterImpl implements EditPhonePresenter {

    /**
     * Receives every outcome of both requests, including errors and failures.
     */
    private EditPhoneIView mIView;
    private Gson gson;
    /**
     * Used both to read stored preferences and to start the login screen.
     */
    private Context mContext;

    public EditPhonePresenterImpl(Context mContent, EditPhoneIView IView) {
        this.mContext = mContent;
        this.mIView = IView;
        gson = new Gson();
    }

    @Override
    public void editPhoneValidate(String userPhone) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/api/verify");

        try {
            // The call returns at once, and one of the callback methods runs once the request
            // finishes.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseEditPhoneValidateError();
                }

                @Override
                public void onResponse(String result) {
                    // An empty body is reported the same way as a transport error.
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditPhoneValidateError();
                    } else {
                        VerifyCodeDto verifyCodeDto;
                        try {
                            verifyCodeDto = gson.fromJson(result, VerifyCodeDto.class);
                        } catch (JsonParseException e) {
                            mIView.responseEditPhoneValidateError();
                            return;
                        }
                        // Any code other than 200 counts as a failure, and the server's message is
                        // shown either way.
                        if (verifyCodeDto.getCode() == 200) {
                            mIView.responseEditPhoneValidateSuccess(verifyCodeDto.getMessage());
                        } else {
                            mIView.responseEditPhoneValidateFailed(verifyCodeDto.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", userPhone));
        } catch (Exception e) {

        }
    }

    @Override
    public void editPhone(String userPhone, String code) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/member/memberProfile");
        try {
            // Same request-and-callback pattern as the verification request, but each reply code
            // gets its own handling.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseEditUserPhoneError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditUserPhoneError();
                    } else {
                        try {
                            // Any parsing exception here, or a null DTO, goes to the catch below,
                            // which only logs and sends no callback to the view.
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            // Only codes 200, 400 and 100 are handled. Any other code, such as
                            // 500, produces no view callback.
                            if (baseDto.getCode() == 200) {
                                mIView.responseEditUserPhoneSuccess(baseDto.getMessage());
                            } else if(baseDto.getCode() == 400) {
                                mIView.responseEditUserPhoneFailed(baseDto.getMessage());
                            }else if(baseDto.getCode() == 100){
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("newphone", userPhone),
                    new OkHttpClientManager.Param("verify", code));
        } catch (Exception e) {
        }
    }
}
