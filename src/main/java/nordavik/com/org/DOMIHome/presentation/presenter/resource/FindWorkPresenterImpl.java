/*
 * Posts a job-seeker form of ten fields and relays the outcome to a FindWorkIView. Each argument
 * becomes a same-named request parameter, including "pract", "quarters" and "adders" exactly as
 * written. Only BaseDto is parsed from the reply, because the view receives just the
 * code-dependent message. Network errors and empty bodies go to the error method, and codes 200
 * and 400 go to success and failed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindWorkIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FindWorkPresenterImpl implements FindWorkPresenter{
    /**
     * Created once and reused for each reply.
     */
    private Gson gson;
    private FindWorkIView mIView;
    private Context mContext;
    public FindWorkPresenterImpl(FindWorkIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;
        this.gson = new Gson();
    }

    @Override
    public void findWorkSubmit(String name, String sex, String education, String email, String phone, String industry, String pract, String quarters, String expect, String adders) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/nned/works");
        try {
            // Asynchronous; findWorkSubmit returns before the server answers. Param names must
            // stay as the server expects, whatever their spelling.
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFindWorkError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        // Empty or null text is handled like a transport error.
                        mIView.responseFindWorkError();
                    } else {
                       try {
                           BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                           // Code 200 sends the message to success and code 400 sends it to
                           // failed. Any other code leaves the view without a callback.
                           if (baseDto.getCode() == 200) {
                               mIView.responseFindWorkSuccess(baseDto.getMessage());
                           } else if (baseDto.getCode() == 400) {
                               mIView.responseFindWorkFailed(baseDto.getMessage());
                           }
                       }catch (Exception e){
                           // A parse exception from Gson is logged and otherwise ignored.
                           Log.d("解析数据", "数据返回出错");
                       }
                    }
                }
            }, new OkHttpClientManager.Param("name", name)
                    , new OkHttpClientManager.Param("sex", sex)
                    , new OkHttpClientManager.Param("education", education)
                    , new OkHttpClientManager.Param("email", email)
                    , new OkHttpClientManager.Param("phone", phone)
                    , new OkHttpClientManager.Param("industry", industry)
                    , new OkHttpClientManager.Param("pract", pract)
                    , new OkHttpClientManager.Param("quarters", quarters)
                    , new OkHttpClientManager.Param("expect", expect)
                    , new OkHttpClientManager.Param("adders", adders));

        }catch (Exception e){
            // Logs exceptions thrown while building or starting the request; the view is not
            // informed.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
