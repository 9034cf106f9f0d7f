/*
 * Sends the user's bank card details to the backend and routes the server's reply to the view.
 * addBankCard posts a form with the stored member and device ids plus the card fields through
 * OkHttpClientManager. The asynchronous callback parses the body into a BaseDto and picks a view
 * method by its code. Code 100 opens the login screen instead of notifying the view.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.AddBankCardIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class AddBankCardPresenterImpl implements AddBankCardPresenter {
    /**
     * Receives every outcome of the request; it is kept for the presenter's lifetime, so it must
     * outlive any pending call.
     */
    private AddBankCardIView mIView;
    /**
     * Used both to read the stored member and device ids and to start the login activity.
     */
    private Context mContext;
    private Gson gson;

    public AddBankCardPresenterImpl(AddBankCardIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        gson = new Gson();
    }

    @Override
    public void addBankCard(String cardNumber, String bankName, String branchBank, String realName) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/bank/addBankCard");

        try {
            // The member and device ids are read from preferences at call time under the keys
            // MEMBER_USERID and DEVICEID, and are sent alongside the four card fields.
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAddBankCardError(e.getMessage());
                }

                @Override
                public void onResponse(String result) {
                    // An empty body gets an error callback before any parsing is tried.
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseAddBankCardError("无数据返回");
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            // The code picks the callback: 200 goes to success, 201 to failed, 400
                            // to error, and 100 redirects to login; any other code leaves the view
                            // without a callback.
                            if (baseDto.getCode() == 200) {
                                mIView.responseAddBankCardSuccess(baseDto.getMessage());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseAddBankCardFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseAddBankCardError(baseDto.getMessage());
                            } else if (baseDto.getCode() == 100) {
                                // 跳转到登录页
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the view gets no callback in this
                            // case.
                            Log.i("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID"))
                    , new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID"))
                    , new OkHttpClientManager.Param("cardNumber", cardNumber)
                    , new OkHttpClientManager.Param("belongsToBank", bankName)
                    , new OkHttpClientManager.Param("branchBank", branchBank)
                    , new OkHttpClientManager.Param("realName", realName));
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only logged, and the view is not
            // told.
            Log.i("网络请求", e.getMessage());
        }
    }
}
