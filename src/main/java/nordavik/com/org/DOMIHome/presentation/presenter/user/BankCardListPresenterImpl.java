/*
 * Fetches one page of the current member's bank cards and hands them to a BankCardListIView.
 * bankCardList posts the member id, device id, page and a fixed limit of 10. The asynchronous
 * callback reads the response code from a BaseDto parse, and on 200 parses the same body again as
 * BankCardDto for the card list and total page count. Transport errors, empty bodies and code 400
 * go to the error callback with a message, 201 goes to the failed callback, and 100 opens the
 * login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.BankCardListIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class BankCardListPresenterImpl implements BankCardListPresenter {

    private BankCardListIView mIView;
    private Context mContext;
    private Gson gson;

    public BankCardListPresenterImpl(BankCardListIView iview, Context context) {
        this.mIView = iview;
        this.mContext = context;
        gson = new Gson();
    }

    /**
     * The outcome reaches the view only through the callback below, never through a return value.
     */
    @Override
    public void bankCardList(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api")
        .append("/bank")
        .append("/getCardList");
        try {
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // The exception's own message is passed through to the view as the error text.
                    mIView.responseBankCardListError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseBankCardListError("无数据返回");
                    }else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200){
                                BankCardDto bankCardDto = gson.fromJson(response, BankCardDto.class);
                                mIView.responseBankCardListSuccess(bankCardDto.getData().getBankCardList(),bankCardDto.getData().getTotalPageNumber());
                            }else if (baseDto.getCode() == 201){
                                mIView.responseBankCardListFailed(baseDto.getMessage());
                            }else if (baseDto.getCode() == 400){
                                mIView.responseBankCardListError(baseDto.getMessage());
                            }else if (baseDto.getCode() == 100) {
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or any exception raised inside the branches above,
                            // is only logged, and no view method runs.
                            Log.i("解析数据",e.getMessage());
                        }
                    }

                }
            }, new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,
                            "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext,
                            "DEVICEID")),
                    new OkHttpClientManager.Param("page", String.valueOf(page)),
                    new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e) {
            // Exceptions thrown while building the params or starting the request are logged only,
            // and the view is not notified.
            Log.i("网络请求",e.getMessage());
        }
    }
}
