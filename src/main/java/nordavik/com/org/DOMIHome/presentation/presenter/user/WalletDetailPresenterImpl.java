/*
 * Loads one page of wallet recharge records or withdrawal records and hands the list plus the
 * total page count to WalletDetailIView. Both methods follow one path. They post the member id,
 * device id, requested page and a fixed limit of 10 asynchronously. They parse the body first as
 * BaseDto to read the code, and only on 200 parse it again as the specific list DTO. The caller
 * supplies the page number, and the presenter keeps no paging state between calls.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.RechargeDetailsDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WithDrawDetailsDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.WalletDetailIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class WalletDetailPresenterImpl implements WalletDetailPresenter {

    //上下文
    private Context mContext;
    //抽象类
    private WalletDetailIView mIView;
    //json解析
    private Gson gson;
    /**
     * The Context serves preference reads and starting the login screen. A single Gson instance is
     * shared by both request callbacks.
     */
    public WalletDetailPresenterImpl(Context context,WalletDetailIView detatiIview){
        this.mContext = context;
        this.mIView = detatiIview;
        gson = new Gson();
    }
    /**
     * 获取充值明细列表
     * @param count
     */
    @Override
    public void getRechargeDetails(int count) {
        StringBuilder builder = new StringBuilder();
        // The endpoint is the base address plus the recharge-list path. The count argument goes
        // out as the page parameter, so a count of 3 sends page=3 with limit=10.
        builder.append("http://api.example/api").append("/order/getRechargeList");
        try{
                // The request is sent asynchronously and this method returns at once. Results
                // reach the view only through the callbacks below.
                OkHttpClientManager.postAsyn(builder.toString(),new OkHttpClientManager.ResultCallback<String>(){
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failures pass the exception message to the view's error
                        // callback.
                        mIView.responseRechargeDetailsError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // A null or empty body is reported as an error before any parsing.
                        if (TextUtils.isEmpty(response)){
                            mIView.responseRechargeDetailsError("数据为空");
                        }else{
                            try {
                                // The same string is parsed twice: first generically to read the
                                // code and message, then as the typed DTO.
                                BaseDto dto = gson.fromJson(response,BaseDto.class);
                                if (dto.getCode()==200){
                                    // The second parse happens only for code 200, where the body
                                    // is expected to carry the list payload.
                                    RechargeDetailsDto detailsDto = gson.fromJson(response,RechargeDetailsDto.class);
                                    // A 200 reply without a data object is reported as failed,
                                    // carrying the server's message.
                                    if (detailsDto.getData() != null){
                                        // Both the page's records and the total page count are
                                        // forwarded, so the view can tell how many pages exist.
                                        mIView.responseRechargeDetailsSuccess(detailsDto.getData().getRechargeList(),detailsDto.getData().getTotalPageNumber());
                                    }else {
                                        mIView.responseRechargeDetailsFailed(dto.getMessage());
                                    }
                                }else if (dto.getCode() == 201){
                                    // Code 201 is a business failure, 400 is an error, and 100
                                    // opens the login screen. Other codes produce no callback.
                                    mIView.responseRechargeDetailsFailed(dto.getMessage());
                                }else if (dto.getCode() == 400){
                                    mIView.responseRechargeDetailsError(dto.getMessage());
                                }else if (dto.getCode() == 100){
                                    // Code 100 skips the view and starts the login activity from
                                    // the stored context.
                                    LoginActivity_.intent(mContext).start();
                                }
                            }catch (Exception e){
                                // Parse or dispatch exceptions are only logged, and the view is
                                // not told.
                                Log.i("解析数据",e.getMessage());
                            }

                        }

                    }
                }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                        new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                        new OkHttpClientManager.Param("page", String.valueOf(count)),
                        new OkHttpClientManager.Param("limit", "10"));
        }catch (Exception e){
            // Only failures raised while issuing the request land here.
            Log.i("网络请求",e.getMessage());
        }
    }

    /**
     * 获取钱包提现明细
     * @param count
     */
    @Override
    public void getWithDrawDetails(int count) {
        StringBuilder builder = new StringBuilder();
        // Same flow as the recharge list, sent to the withdrawal-list path with identical
        // parameters.
        builder.append("http://api.example/api").append("/cash/getWithdrawList");
        try{
            OkHttpClientManager.postAsyn(builder.toString(),new OkHttpClientManager.ResultCallback<String>(){
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseWithDrawDetailsError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseWithDrawDetailsError("数据为空");
                    }else {
                        try {
                            BaseDto dto = gson.fromJson(response,BaseDto.class);
                            if (dto.getCode() == 200){
                                // Parsed as the withdrawal DTO only when the code is 200.
                                WithDrawDetailsDto detailsDto = gson.fromJson(response,WithDrawDetailsDto.class);
                                // A missing data object on 200 goes to the failed callback with
                                // the server message.
                                if (detailsDto.getData() != null){
                                    // Forwards the withdrawal records and total page count.
                                    mIView.responseWithDrawDetailsSuccess(detailsDto.getData().getWithdrawList(),detailsDto.getData().getTotalPageNumber());
                                }else {
                                    mIView.responseWithDrawDetailsFailed(dto.getMessage());
                                }
                            }else if (dto.getCode() == 201){
                                mIView.responseWithDrawDetailsFailed(dto.getMessage());
                            }else if (dto.getCode() == 400){
                                mIView.responseWithDrawDetailsError(dto.getMessage());
                            }else if (dto.getCode() == 100){
                                // Code 100 opens the login screen. Codes other than 200, 201, 400
                                // and 100 produce no callback.
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            // Exceptions here are logged only.
                            Log.i("解析数据",e.getMessage());
                        }

                    }

                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("page", String.valueOf(count)),
                    new OkHttpClientManager.Param("limit", "10"));
        }catch (Exception e){
            Log.i("网络请求",e.getMessage());
        }
    }
}
