/*
 * Posts a talent-search form of ten fields and reports the result to a FindTalentIView. Each
 * argument is sent under a parameter of the same name, including "educcation" and "pract" exactly
 * as written. The reply is parsed only as BaseDto because just its code and message are used.
 * Network failures and empty bodies map to the error method, and server codes map to success or
 * failed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindTalentIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FindTalentPresenterImpl implements FindTalentPresenter{
    /**
     * One Gson instance serves every reply this presenter handles.
     */
    private Gson gson;
    private FindTalentIView mIView;
    private Context mContext;
    public FindTalentPresenterImpl(FindTalentIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        this.gson = new Gson();
    }

    @Override
    public void findTalentSubmit(String name, String email, String phone, String company, String industry, String educcation, String pract, String salary, String work,String type) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/wealth");
        try {
            // The request is asynchronous, so findTalentSubmit returns immediately. The server
            // reads fields by these exact names, so a spelling change here alters what it
            // receives.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFindTalentError();
                }

                @Override
                public void onResponse(String response) {
                    // Logs the raw reply before it is checked for emptiness.
                    Log.i("找人才",response);
                    // Null or empty replies are reported as errors, matching onError.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseFindTalentError();
                    } else {
                       try {
                           BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                           // Code 200 sends the message to success and code 400 sends it to
                           // failed. Other codes, including 201, call nothing on the view.
                           if (baseDto.getCode() == 200) {
                               mIView.responseFindTalentSuccess(baseDto.getMessage());
                           } else if (baseDto.getCode() == 400) {
                               mIView.responseFindTalentFailed(baseDto.getMessage());
                           }
                       }catch (Exception e){
                           // Malformed JSON is only logged; no callback reaches the view.
                           Log.d("解析数据", "数据返回出错");
                       }
                    }
                }
            }, new OkHttpClientManager.Param("name", name)
                    , new OkHttpClientManager.Param("email", email)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("company", company)
                    , new OkHttpClientManager.Param("industry", industry)
                    , new OkHttpClientManager.Param("educcation", educcation)
                    , new OkHttpClientManager.Param("pract", pract)
                    , new OkHttpClientManager.Param("salary", salary)
                    , new OkHttpClientManager.Param("work", work)
                    , new OkHttpClientManager.Param("type", type));
        }catch (Exception e){
            // Catches failures while building or starting the request, which are logged without
            // notifying the view.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
