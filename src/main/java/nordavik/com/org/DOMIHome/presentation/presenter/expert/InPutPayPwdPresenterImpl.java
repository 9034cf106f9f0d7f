/*
 * Sends a balance payment for the given products, using the stored member and device ids plus the
 * entered payment password, and passes the outcome to the view. The request goes out through
 * OkHttpClientManager.postAsyn. Its callback maps the reply's code to the view's success, failed
 * or error handler, or opens the login screen. Empty replies and transport errors are both
 * reported through the error handler.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.InPutPayPwdIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class InPutPayPwdPresenterImpl implements InPutPayPwdPresenter {

    private Context mContext;
    private InPutPayPwdIView mIView;

    private Gson gson;

    /**
     * Keeps the context for reading stored ids and starting the login screen, and creates one Gson
     * that every reply of this presenter reuses.
     */
    public InPutPayPwdPresenterImpl(Context context,InPutPayPwdIView iView){
        this.mContext=context;
        this.mIView=iView;
        gson=new Gson();
    }

    @Override
    public void remainderPayFor(String products, String payPassword) {

        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        builder.append("/pay/useBalancePay");
        try{
            // The posted form carries four fields: memberId and deviceId read from preferences at
            // the moment this method runs, then products and payPassword exactly as passed in.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responsePayForRemaindError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("余额数据返回",response+"...");
                    // An empty body is handled like a failed connection and reported with a fixed
                    // error text instead of the server's message.
                    if (TextUtils.isEmpty(response)){
                        mIView.responsePayForRemaindError("网络异常");
                    }else{
                        try {
                            // Only the code and message are read here; a reply that fails to parse
                            // is logged and reported to the view as an error.
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            //数据获取成功
                            if (baseDto.getCode()==200){
                                mIView.responsePayForRemaindSuccess(baseDto.getMessage());
                            }else if (baseDto.getCode()==201){
                                mIView.responsePayForRemaindFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responsePayForRemaindError(baseDto.getMessage());
                            }else if (baseDto.getCode()==100){
                                // Code 100 starts the login screen from the stored context and
                                // sends nothing to the view; a code other than 200, 201, 400 or
                                // 100 gets no reaction at all.
                                LoginActivity_.intent(mContext).start();
                            }

                        }catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                            mIView.responsePayForRemaindError(e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("products",products),new OkHttpClientManager.Param("payPassword",payPassword));
        }catch (Exception e){
            // Exceptions thrown synchronously while the request is being built or posted are only
            // logged here; the view gets no callback for them.
            Log.d("网络请求",e.getMessage());
        }
    }
}
