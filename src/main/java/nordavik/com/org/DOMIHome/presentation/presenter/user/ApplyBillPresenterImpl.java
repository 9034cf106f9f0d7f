/*
 * Submits an invoice application for one or more orders and reports the outcome to an
 * ApplyBillIView. getApplyBill builds the endpoint address and posts the order numbers, invoice
 * title, price, recipient details and the stored member id as form params. The asynchronous
 * callback then routes the result: transport errors and empty bodies go to the error callback, and
 * parsed responses are dispatched by their numeric code. Gson is built once in the constructor and
 * reused for every parse.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.ApplyBillIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ApplyBillPresenterImpl implements ApplyBillPresenter {

    /**
     * Used only to read the stored member id from preferences when the request is built.
     */
    private Context mContext;
    private ApplyBillIView mIView;
    private Gson gson;
    public ApplyBillPresenterImpl(Context context, ApplyBillIView iView){
        this.mContext = context;
        this.mIView = iView;
        gson = new Gson();
    }

    /**
     * The outcome reaches the view only through the callback. Example: a body whose code is 201
     * ends in responseApplyBillFailed with the server's message. Codes other than 200, 201 and 400
     * reach no branch, so the view gets no call.
     */
    @Override
    public void getApplyBill(String orderNumbers, String title, String price, String reciverName,
                             String reciverPhone, String reciverAddress) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api")
        .append("/invoice")
        .append("/applyForInvoice");
        try {
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseApplyBillError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseApplyBillError("无数据");
                    }else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200){
                                mIView.responseApplyBillSuccess(baseDto.getMessage());
                            }else if (baseDto.getCode() == 201){
                                mIView.responseApplyBillFailed(baseDto.getMessage());
                            }else if (baseDto.getCode() == 400){
                                mIView.responseApplyBillError(baseDto.getMessage());
                            }
                        } catch (Exception e) {
                            // A body that does not parse as BaseDto is only logged, and no view
                            // method runs.
                            Log.d("数据解析",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("orderNumbers",orderNumbers),
                    new OkHttpClientManager.Param("title",title),
                    new OkHttpClientManager.Param("price",price),
                    new OkHttpClientManager.Param("reciverName",reciverName),
                    new OkHttpClientManager.Param("reciverPhone",reciverPhone),
                    new OkHttpClientManager.Param("reciverAddress",reciverAddress),
                    new OkHttpClientManager.Param("memberId",
                            PreferencesUtils.getString(mContext,"MEMBER_USERID")));
        } catch (Exception e) {
            // Exceptions thrown while building the params or starting the request end here and are
            // only logged, so the view is not notified.
            Log.d("网络请求","缺少请求参数");
        }
    }
}
