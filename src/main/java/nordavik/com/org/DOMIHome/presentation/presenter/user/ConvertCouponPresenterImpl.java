/*
 * Redeems a coupon code for the current member and reports the result to a ConvertCouponIView.
 * convertCoupon posts the member id, device id and code, and the callback parses the body once as
 * BaseDto. Codes 200 and 201 pass the server's message to the success and failed callbacks. Code
 * 400 and transport errors go to the error callback, and 100 opens the login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.ConvertCouponIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ConvertCouponPresenterImpl implements ConvertCouponPresenter {

    private Context mContext;
    private ConvertCouponIView mIView;
    private Gson gson;
    public ConvertCouponPresenterImpl(Context context, ConvertCouponIView iView){
        this.mContext = context;
        this.mIView = iView;
        gson = new Gson();
    }

    @Override
    public void convertCoupon(String code) {
        StringBuilder urlLogin = new StringBuilder();
        urlLogin.append("http://app.example/api")
                .append("/coupon")
                .append("/getCouponUseCode");


        try {
            OkHttpClientManager.postAsyn(urlLogin.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseConvertCouponError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        // An empty or null body is reported as an error with a fixed message.
                        mIView.responseConvertCouponError("无数据");
                    }else {
                        try {
                            BaseDto bd = gson.fromJson(response, BaseDto.class);
                            if (bd.getCode() == 200){
                                mIView.responseConvertCouponSuccess(bd.getMessage());
                            }else if(bd.getCode() == 201){
                                mIView.responseConvertCouponFailed(bd.getMessage());
                            }else if (bd.getCode() == 400){
                                mIView.responseConvertCouponError(bd.getMessage());
                            }else if (bd.getCode() == 100) {
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // JSON that does not parse as BaseDto is only logged. Codes other than
                            // the four handled ones also produce no view call.
                            Log.d("解析出错",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,
                    "MEMBER_USERID")),
            new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID"))
                    ,new OkHttpClientManager.Param("code",code));
        } catch (Exception e) {
            // Exceptions raised while building the params or starting the request are logged only.
            Log.d("网络请求",e.getMessage());
        }
    }
}
