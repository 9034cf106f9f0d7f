/*
 * Sends a request to set the member's payment password and reports the server's answer to the
 * view. The presenter keeps the context for reading stored preferences and for starting screens,
 * plus one Gson instance for parsing responses. The call returns at once. The outcome arrives
 * later through one of the view's success, failed or error callbacks, or through a jump to the
 * login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd.SetPayForIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class SetPayForPwdPresenterImpl implements SetPayForPwdPresenter {
    //上下文
    private Context mContext;
    //以及抽象类
    private SetPayForIView mIView;
    //解析类
    private Gson gson;
    public SetPayForPwdPresenterImpl(Context context, SetPayForIView iView){
        this.mContext = context;
        this.mIView = iView;
        gson = new Gson();
    }
    /**
     * 设置支付密码
     *
     * @param payPassword
     * @param phone
     * @param verify
     */
    @Override
    public void setPayForPwd(String payPassword,String phone,String verify) {
        StringBuilder builder  = new StringBuilder();
        builder.append("http://api.example/api").append("/member/setPayPassword");
        // 不记录支付密码明文
        Log.i("支付密码","***"+"///"+phone+"..."+verify+"///"+
                PreferencesUtils.getString(mContext,"MEMBER_USERID")+",,,"+PreferencesUtils.getString(mContext,"DEVICEID"));
        try {
            // postAsyn returns before the server replies, so this method ends right away and all
            // view updates happen in the callback below. Member id and device id are read from
            // preferences at call time and sent with the three arguments as five named parameters.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // A transport failure passes only the exception message to the error callback.
                    mIView.responsePayForPwdCompleteError(e.getMessage());
                }
                @Override
                public void onResponse(String response) {
                    Log.i("设置支付密码","。。。"+response);
                    // A null or empty body is shown to the view as a network error rather than
                    // being parsed.
                    if (TextUtils.isEmpty(response)){
                        mIView.responsePayForPwdCompleteError("网络异常");
                    }else {
                        try {
                            BaseDto dto = gson.fromJson(response,BaseDto.class);
                            // Code 200 goes to success and 400 to failed, each with the server's
                            // message. Code 100 opens the login screen without calling the view,
                            // and any other code causes no callback.
                            if (dto.getCode() == 200){
                                mIView.responsePayForPwdCompleteSuccess(dto.getMessage());
                            }else if (dto.getCode() == 400){
                                mIView.responsePayForPwdCompleteFailed(dto.getMessage());
                            }else if (dto.getCode() == 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            // A body that cannot be parsed is only logged, so the view gets no
                            // callback.
                            Log.d("数据解析",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("payPassword",payPassword),
                    new OkHttpClientManager.Param("phone",phone),
                    new OkHttpClientManager.Param("verify",verify));
        }catch (Exception e){
            // Any exception thrown while the request is being set up is logged under this single
            // message.
            Log.d("网络请求","缺少请求参数");
        }
    }
}
