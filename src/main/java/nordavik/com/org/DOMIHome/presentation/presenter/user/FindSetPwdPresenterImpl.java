/*
 * Submits a new password for a phone number and reports the result to a FindSetPwdIView.
 * findSetPwd first rejects a null phone, password or confirmation with a toast. Otherwise it posts
 * all three values to the password-confirmation endpoint. The callback maps code 200 to success
 * and every other code to failed with the server message, and it sends a transport error or empty
 * reply to the error method.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.FindSetPwdIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FindSetPwdPresenterImpl implements FindSetPwdPresenter {

    private Context mContext;
    private FindSetPwdIView mIView;

    private Gson gson;

    public FindSetPwdPresenterImpl(FindSetPwdIView iView, Context context) {
        mContext = context;
        mIView = iView;
        gson = new Gson();
    }

    @Override
    public void findSetPwd(String userPhone, String userPwd, String userPwdConfirm) {
        // The checks run in the order phone, password, confirmation, and only the first null is
        // reported. An empty string is not null, so it passes and is sent to the server as it is.
        if (userPhone == null) {
            ToastUtils.show(mContext.getApplicationContext(), "您输入的手机号为空", Toast.LENGTH_SHORT);
        } else if (userPwd == null) {
            ToastUtils.show(mContext.getApplicationContext(), "您输入的密码为空", Toast.LENGTH_SHORT);
        } else if (userPwdConfirm == null) {
            ToastUtils.show(mContext.getApplicationContext(), "您输入的确认密码为空", Toast.LENGTH_SHORT);
        } else {
            StringBuilder url = new StringBuilder();
            url.append("http://service.example/api");
            url.append("/api/confirmPassword");
            try {
                // Both passwords are sent to the server as given; this method does not compare
                // them with each other.
                OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseSetPwdError();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            mIView.responseSetPwdError();
                        } else {
                            try {
                                BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                                if (baseDto.getCode() == 200) {
                                    mIView.responseSetPwdSuccess(baseDto.getMessage());
                                } else {
                                    mIView.responseSetPwdFailed(baseDto.getMessage());
                                }
                            } catch (Exception e) {
                                // A reply Gson cannot map is logged here and the view receives no
                                // callback, unlike an empty reply, which reaches
                                // responseSetPwdError.
                                Log.d("解析数据", e.getMessage());
                            }
                        }
                    }
                }, new OkHttpClientManager.Param("phone", userPhone),
                        new OkHttpClientManager.Param("password", userPwd),
                        new OkHttpClientManager.Param("confirmPassword", userPwdConfirm));
            } catch (Exception e) {
                // Only a failure while starting the request is caught here, and it is logged with
                // its message.
                Log.d("网络请求", e.getMessage());
            }
        }
    }
}
