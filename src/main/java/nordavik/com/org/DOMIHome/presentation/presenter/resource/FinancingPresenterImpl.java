/*
 * Posts a financing request form and relays the outcome to a FinancingIView. Each of the seven
 * arguments is sent under a same-named request parameter. The reply is parsed only as BaseDto,
 * since the view needs just the server message. Failures of transport, empty replies and server
 * status codes each map to a distinct view method.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.resource.FinancingIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FinancingPresenterImpl implements FinancingPresenter{
    /**
     * Shared Gson instance, built once in the constructor.
     */
    private Gson gson;
    private FinancingIView mIView;
    private Context mContext;
    public FinancingPresenterImpl(FinancingIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        this.gson = new Gson();
    }

    @Override
    public void financingSubmit(String name, String email, String phone, String project, String money, String stock, String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/finance");
        try {
            // Asynchronous post; financingSubmit returns before any callback. The order of Param
            // objects follows the method's argument order.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFinancingError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        // An empty or null body is handled the same as a network error.
                        mIView.responseFinancingError();
                    } else {
                       try {
                           BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                           // Code 200 goes to success and code 400 to failed, both carrying the
                           // server message. Any other code produces no view call.
                           if (baseDto.getCode() == 200) {
                               mIView.responseFinancingSuccess(baseDto.getMessage());
                           } else if (baseDto.getCode() == 400) {
                               mIView.responseFinancingFailed(baseDto.getMessage());
                           }
                       }catch (Exception e){
                           // A JSON parse exception is logged and swallowed, so no view method
                           // runs.
                           Log.d("解析数据", "数据返回出错");
                       }
                    }
                }
            }, new OkHttpClientManager.Param("name", name)
                    , new OkHttpClientManager.Param("email", email)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("project", project)
                    , new OkHttpClientManager.Param("money", money)
                    , new OkHttpClientManager.Param("stock", stock)
                    , new OkHttpClientManager.Param("content", content));
        }catch (Exception e){
            // Triggered only if building or starting the request throws; the view is not told.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
