/*
 * Posts a merger request form to the server and reports the result to a CorporateraiderIView. The
 * six arguments become same-named request parameters, with "inustry" kept exactly as spelled. The
 * reply is parsed only into BaseDto, because the view receives just a message. Transport failures
 * and empty bodies go to the error method, and server codes go to success or failed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.CorporateraiderIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class CorporateraiderPresenterImpl implements CorporateraiderPresenter{
    /**
     * Single Gson instance reused for each reply.
     */
    private Gson gson;
    private CorporateraiderIView mIView;
    private Context mContext;
    public CorporateraiderPresenterImpl(CorporateraiderIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        this.gson = new Gson();
    }

    @Override
    public void corporateraiderSubmit(String name, String email, String phone, String inustry, String profit, String type) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/merger");
        try {
            // Runs asynchronously, and corporateraiderSubmit returns immediately. Parameter names
            // must match what the server reads, so renaming one changes the request.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseCorporateraiderError();
                }

                @Override
                public void onResponse(String response) {
                    Log.i("返回数据",response);
                    // A null or empty reply counts as an error, like onError.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseCorporateraiderError();
                    } else {
                       try {
                           BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                           // Code 200 passes the server message to success and code 400 passes it
                           // to failed. Any other code calls no view method.
                           if (baseDto.getCode() == 200) {
                               mIView.responseCorporateraiderSuccess(baseDto.getMessage());
                           } else if (baseDto.getCode() == 400) {
                               mIView.responseCorporateraiderFailed(baseDto.getMessage());
                           }
                       }catch (Exception e){
                           // Unparseable JSON is logged only; the view is not notified.
                           Log.d("解析数据", "数据返回出错");
                       }
                    }
                }
            }, new OkHttpClientManager.Param("name", name)
                    , new OkHttpClientManager.Param("email", email)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("inustry", inustry)
                    , new OkHttpClientManager.Param("profit", profit)
                    , new OkHttpClientManager.Param("type", type));
        }catch (Exception e){
            // Catches exceptions thrown while building or starting the request; only a log line
            // results.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
