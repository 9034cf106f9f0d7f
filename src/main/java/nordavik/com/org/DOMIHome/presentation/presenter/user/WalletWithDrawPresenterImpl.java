/*
 * Loads the member's first bank card and submits wallet withdrawals for a WalletWithDrawIView,
 * each by an asynchronous form POST through OkHttpClientManager. Both requests send memberId and
 * deviceId read from PreferencesUtils under MEMBER_USERID and DEVICEID, so those must be stored
 * before either method is called. Each reply is read once as BaseDto for its code and then routed:
 * 200, 201 and 400 go to matching view methods, 100 starts LoginActivity_, and any other code
 * produces no view call. Exceptions while setting up a request or parsing a reply are only logged,
 * so the view hears nothing in those cases.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.WalletWithDrawIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**钱包提现业务
 */
public class WalletWithDrawPresenterImpl implements WalletWithDrawPresenter {

    /**
     * Receives every outcome from both callbacks.
     */
    private WalletWithDrawIView mIView;
    /**
     * Used to read the stored member and device ids and to start LoginActivity_ when the server
     * answers with code 100.
     */
    private Context mContext;
    /**
     * One Gson instance, used by both callbacks for both parse steps.
     */
    private Gson gson;

    public WalletWithDrawPresenterImpl(WalletWithDrawIView iView,Context iContext){
        this.mIView=iView;
        this.mContext=iContext;
        gson=new Gson();
    }

    @Override
    public void firstBankCard() {
        final StringBuilder url=new StringBuilder();
        url.append("https://server.example/api");
        url.append("/bank/getCardList");
        try{
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFirstBankCardError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("余额返回",response);
                    // A null or empty body is reported as an error with a fixed message instead of
                    // being parsed.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseFirstBankCardError("无数据返回");
                    }else{
                        try{
                            // Reading as BaseDto first needs only code and message, so the code is
                            // available even when the data would not fit BankCardDto.
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if(baseDto.getCode()==200){
                                // The body is parsed again into the full type only on 200; the
                                // request asked for page 1 with limit 1, so the list is meant to
                                // hold one card.
                                BankCardDto bankCardDto=gson.fromJson(response,BankCardDto.class);
                                mIView.responseFirstBankCardSuccess(bankCardDto.getData().getBankCardList());
                            }else if(baseDto.getCode()==201){
                                mIView.responseFirstBankCardFailed(baseDto.getMessage());
                            }else if(baseDto.getCode()==400){
                                mIView.responseFirstBankCardError(baseDto.getMessage());
                            }else if (baseDto.getCode()==100){
                                // Code 100 sends the user to the login screen and no view method
                                // is called.
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            // Gson failures and a null data object both end here, logged only.
                            Log.i("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("page","1"),
                    new OkHttpClientManager.Param("limit","1")
                    );
        }catch (Exception e1){
            // Catches exceptions thrown while the request is built; failures after sending come
            // back through onError.
            Log.i("网络请求",e1.getMessage());
        }
    }

    @Override
    public void walletWithDraw(String cash, String bankId) {
        // The amount and card id are posted exactly as given, with no local checks.
        final StringBuilder url=new StringBuilder();
        url.append("https://server.example/api");
        url.append("/cash/withDraw");
        try{
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Transport failures are reported through the same error method the card
                    // lookup uses.
                    mIView.responseFirstBankCardError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("提现",response);
                    if (TextUtils.isEmpty(response)){
                        mIView.responseFirstBankCardError("无数据返回");
                    }else{
                        try{
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if(baseDto.getCode()==200){
                                // On success the view gets the server's message; no data object is
                                // parsed.
                                mIView.responseWithDrawSuccess(baseDto.getMessage());
                            }else if(baseDto.getCode()==201){
                                mIView.responseWithDrawFailed(baseDto.getMessage());
                            }else if(baseDto.getCode()==400){
                                mIView.responseWithDrawError(baseDto.getMessage());
                            }else if (baseDto.getCode()==100){
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            Log.i("解析数据",e.getMessage());
                        }
                    }
                }
            },
                    new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("cash",cash),
                    new OkHttpClientManager.Param("bankId", bankId)
            );
        }catch (Exception e1){
            Log.i("网络请求",e1.getMessage());
        }
    }
}
