/*
 * Submits investor sign-ups for either an organisation or an individual, and reports the result to
 * one InvestIView. Both methods post to the same endpoint path and send their arguments as
 * same-named parameters. The personal form omits the "name" and "position" parameters. The reply
 * is parsed only into BaseDto. The two methods differ in which server code counts as failure: 400
 * for the organisation form and 201 for the personal one. Both forms share the view's success,
 * failed and error callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.resource.InvestIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class InvestPresenterImpl implements InvestPresenter {
    /**
     * A single Gson instance is shared by both submit methods.
     */
    private Gson gson;
    private InvestIView mIView;
    private Context mContext;

    public InvestPresenterImpl(InvestIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        this.gson = new Gson();
    }

    @Override
    public void investFacilitySubmit(String type, String name, String position, String username, String phone, String industry, String stage, String label, String address) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/invests");
        try {
            // Asynchronous; the method returns before any InvestIView callback.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseInvestError();
                }

                @Override
                public void onResponse(String response) {
                    // A null or empty reply is treated like onError.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseInvestError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            // Code 200 passes the message to success and code 400 passes it to
                            // failed. Code 201 and any other code call no view method here.
                            if (baseDto.getCode() == 200) {
                                mIView.responseInvestSuccess(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseInvestFailed(baseDto.getMessage());
                            }
                        } catch (Exception e) {
                            // Unparseable JSON is only logged, so the view gets no result.
                            Log.d("解析数据", "数据返回出错");
                        }
                    }
                }
            }, new OkHttpClientManager.Param("type", type)
                    , new OkHttpClientManager.Param("name", name)
                    , new OkHttpClientManager.Param("position", position)
                    , new OkHttpClientManager.Param("username", username)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("industry", industry)
                    , new OkHttpClientManager.Param("stage", stage)
                    , new OkHttpClientManager.Param("label", label)
                    , new OkHttpClientManager.Param("address", address));
        } catch (Exception e) {
            // Reached if building or starting the request throws; only a log entry is written.
            Log.d("网络请求", "缺少请求参数");
        }
    }

    @Override
    public void investPersonalSubmit(String type, String username, String phone, String industry, String stage, String label, String address) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/invests");
        try {
            // Asynchronous; investPersonalSubmit returns immediately.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseInvestError();
                }

                @Override
                public void onResponse(String response) {//投资个人反馈
                    // Empty or null bodies map to the error method.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseInvestError();
                    } else {
                       try {
                           BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                           // Code 200 goes to success, but here code 201, not 400, goes to failed.
                           // A 400 reply on this path therefore calls no view method.
                           if (baseDto.getCode() == 200) {
                               mIView.responseInvestSuccess(baseDto.getMessage());
                           } else if (baseDto.getCode() == 201) {
                               mIView.responseInvestFailed(baseDto.getMessage());
                           }
                       }catch (Exception e){
                           // A Gson parse exception is logged and the view is not notified.
                           Log.d("解析数据", "数据返回出错");
                       }
                    }
                }
            }, new OkHttpClientManager.Param("type", type)
                    , new OkHttpClientManager.Param("username", username)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("industry", industry)
                    , new OkHttpClientManager.Param("stage", stage)
                    , new OkHttpClientManager.Param("label", label)
                    , new OkHttpClientManager.Param("address", address));

        } catch (Exception e) {
            // Covers exceptions thrown while building or starting the request, with no view
            // callback.
            Log.d("网络请求", "缺少请求参数");
        }
    }

}
