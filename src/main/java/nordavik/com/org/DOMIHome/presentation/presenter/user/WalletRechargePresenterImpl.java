/*
 * Presenter that asks the backend to begin a wallet top-up through WeChat Pay or Alipay and
 * reports the outcome to the view. Both methods post asynchronously with the stored member and
 * device ids plus the amount, then route the callback result to matching view methods. WeChat
 * replies are parsed into DTOs, while Alipay replies go to the view as raw text. The context, view
 * and one Gson instance are shared by both flows.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WeiXinRechargeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.WalletRechargeIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class WalletRechargePresenterImpl implements WalletRechargePresenter {
    //上下文
    private Context mContext;
    //抽象类
    private WalletRechargeIView mIView;
    //json解析
    private Gson gson;
    /**
     * The context is used both to read preferences and to start the login screen, and the single
     * Gson is reused by every callback.
     */
    public WalletRechargePresenterImpl(Context context,WalletRechargeIView rechargeIView){
        this.mContext = context;
        this.mIView = rechargeIView;
        gson = new Gson();
    }
    /**
     * 微信支付预支付功能
     * @param money
     */
    @Override
    public void weixinPayBeFor(String money) {
        StringBuilder builder = new StringBuilder();
        builder.append("http://api.example/api").append("/pay/rechargeUseWxPay");
        try{
            // postAsyn returns at once and the result arrives through this callback, so the outer
            // catch only covers failures while starting the request.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseWeiXinBeForError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {

                    try {
                       // The body is first read as BaseDto just to get the code. It is parsed a
                       // second time, as WeiXinRechargeDto, only when the code is 200.
                       BaseDto dto = gson.fromJson(response,BaseDto.class);
                            // Code 200 sends the data to the view, 400 sends the message, and 100
                            // opens login. Any other code, such as 500, reaches the view nowhere.
                            if (dto.getCode() == 200){
                                WeiXinRechargeDto weiXinRechargeDto = gson.fromJson(response,WeiXinRechargeDto.class);
                                mIView.responseWeiXinBeForSuccess(weiXinRechargeDto.getData());
                            }else if (dto.getCode() == 400){
                                mIView.responseWeiXinBeForFailed(dto.getMessage());
                            }  else if (dto.getCode() == 100){
                            LoginActivity_.intent(mContext).start();
                        }
                    }catch (Exception e){
                        Log.d("解析数据",e.getMessage());
                        mIView.responseWeiXinBeForError(e.getMessage());
                    }
                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("money",money));
        }catch (Exception e){
            Log.d("网络异常",e.getMessage());
        }
    }

    /**
     * 阿里支付key
     * @param money
     */
    @Override
    public void alipayKey(String money) {
        StringBuilder builder = new StringBuilder();
        builder.append("http://api.example/api").append("/pay/rechargeUseAlipay");
        try{
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAlipayKeyError(e.getMessage());
                }
                @Override
                public void onResponse(String response) {
                    // An empty or null body counts as failure; any other body is passed on
                    // unparsed, leaving the view to interpret it.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseAlipayKeyFailed("无数据");
                    }else {
                            mIView.responseAlipayKeySuccess(response);
                    }
                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("money",money));
        }catch (Exception e){
            Log.d("网络异常",e.getMessage());
        }
    }
}
