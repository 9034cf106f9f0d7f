/*
 * Handles the two steps of changing a login password, each as an asynchronous form POST whose
 * reply goes to one AlterLoginPwdIView. alterLoginPwdValidate sends only the phone to the verify
 * endpoint. alterLoginPwdSetPwd sends the phone, the verify value the caller supplies and the new
 * password to the modify-password endpoint. Each reply is read once with the shared Gson instance.
 * Code 200 goes to that step's success callback and any other code to its failure callback, both
 * with the server's message. onError and an empty body go to that step's error callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.AlterLoginPwdIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class AlterLoginPwdPresenterImpl implements AlterLoginPwdPresenter {
    private AlterLoginPwdIView mIView;
    private Context mContext;
    private Gson gson;

    public AlterLoginPwdPresenterImpl(AlterLoginPwdIView mIView, Context mContext) {
        this.mContext = mContext;
        this.mIView = mIView;
        gson = new Gson();
    }

    @Override
    public void alterLoginPwdValidate(String phone) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/api/verify");

        try {
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAlterLoginPwdValidateError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseAlterLoginPwdValidateError();
                    } else {
                        try {
                            // The reply is read as a VerifyCodeDto, but only its code and message
                            // are used.
                            VerifyCodeDto verifyCodeDto = gson.fromJson(result, VerifyCodeDto.class);
                            if (verifyCodeDto.getCode() == 200) {
                                // The success callback receives the server's message text, not a
                                // code value.
                                mIView.responseAlterLoginPwdValidateSuccess(verifyCodeDto.getMessage());
                            } else {
                                mIView.responseAlterLoginPwdValidateFailed(verifyCodeDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", phone));
        } catch (Exception e) {

        }
    }

    @Override
    public void alterLoginPwdSetPwd(String phone, String verify, String password) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/api/modifyPassword");

        try {
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAlterLoginPwdError();
                }

                @Override
                public void onResponse(String result) {
                    Log.i("得到数据", result);
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseAlterLoginPwdError();
                    } else {
                        try {
                            // A BaseDto is enough here, since only the code and the message are
                            // read.
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responseAlterLoginPwdSuccess(baseDto.getMessage());
                            } else {
                                mIView.responseAlterLoginPwdFailed(baseDto.getMessage());
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("verify", verify)
                    , new OkHttpClientManager.Param("password", password));
        } catch (Exception e) {

        }
    }
}
