/*
 * Fetches the wallet balance for the current member. It posts the stored member id and device id
 * to the account-money endpoint. It reads the result code from BaseDto, and on 200 re-parses the
 * body and hands the whole WalletRemindDto to WalletIView. Codes 201 and 400 map to the failed and
 * error callbacks, and 100 opens the login screen. Any exception while parsing or dispatching is
 * caught and logged with no view callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WalletRemindDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.WalletIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class WalletPresenterImpl implements WalletPresenter {
    //上下文
    private Context mContext;
    //抽象类
    private WalletIView mIView;
    //json 解析
    private Gson gson;

    /**
     * Keeps the Context for preference reads and starting the login screen, and creates one Gson
     * for the callback.
     */
    public WalletPresenterImpl(Context context, WalletIView walletIView){
        this.mContext = context;
        this.mIView = walletIView;
        gson = new Gson();
    }
    /**
     * 获取钱包余额
     */
    @Override
    public void getRemindMoney() {
        StringBuilder builder = new StringBuilder();
        // The endpoint is the base address plus the account-money path.
        builder.append("http://api.example/api").append("/member/getAccountMoney");
        try {
            // The request is asynchronous, and the outcome arrives through the callback.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Transport failures forward the exception message as an error.
                    mIView.responseWalletRemindError(e.getMessage());
                }
                @Override
                public void onResponse(String response) {
                    // The raw body is logged before parsing.
                    Log.i("余额返回",response);
                    try {
                        // The body is parsed directly, with no empty check first. Any resulting
                        // exception falls to the catch below.
                        BaseDto dto = gson.fromJson(response,BaseDto.class);
                        if (dto.getCode() == 200){
                            // The full DTO is passed on, so the view reads the balance fields
                            // itself.
                            WalletRemindDto remindDto = gson.fromJson(response,WalletRemindDto.class);
                            mIView.responseWalletRemindSuccess(remindDto);
                        }else if (dto.getCode() == 201){
                            mIView.responseWalletRemindFailed(dto.getMessage());
                        }else if (dto.getCode() == 400){
                            mIView.responseWalletRemindError(dto.getMessage());
                        }else if (dto.getCode() == 100){
                            // Code 100 starts the login activity instead of calling the view.
                            // Other unlisted codes do nothing.
                            LoginActivity_.intent(mContext).start();
                        }
                    }catch (Exception e){
                        Log.d("解析数据",e.getMessage());
                    }
                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")));
        }catch (Exception e){
            // Catches only errors raised while sending the request.
            Log.d("网络异常",e.getMessage());
        }
    }
}
