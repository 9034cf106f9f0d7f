/*
 * Sends user feedback to the server and reports the outcome to a FeedBackIView. feedBack posts the
 * stored member id and device id together with the given phone and content, and its asynchronous
 * callback reads the code in the JSON reply. That code picks the view's success, failed or error
 * method, or opens the login screen instead. The view and context given to the constructor are
 * used by every callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.FeedBackIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class FeedBackPresenterImpl implements FeedBackPresenter {

    private Context mContext;
    private FeedBackIView mIView;

    private Gson gson;

    public FeedBackPresenterImpl(FeedBackIView iView, Context context) {
        mContext = context;
        mIView = iView;
        gson = new Gson();
    }

    @Override
    public void feedBack(String phone, String content) {
        // The request address is the service base with the endpoint path appended to it.
        StringBuilder urlLogin = new StringBuilder();
        urlLogin.append("http://service.example/api");
        urlLogin.append("/api/feedback");
        try {
            OkHttpClientManager.postAsyn(urlLogin.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // A transport failure and an empty body both end in the same no-argument error
                    // callback, so the view cannot tell them apart.
                    mIView.responseFeedBackError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseFeedBackError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            // Code 200 passes the server message to success, 400 passes it to
                            // failed, and 100 opens the login screen without notifying the view.
                            // Any other code produces no view callback. A reply Gson cannot parse
                            // is only logged.
                            if (baseDto.getCode() == 200) {
                                mIView.responseFeedBackSuccess(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseFeedBackFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 100) {
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("mid", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("phone", phone),
                    new OkHttpClientManager.Param("content", content));
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here; they are logged and the
            // view is not told.
            Log.d("网络请求", e.getMessage());
        }
    }
}
