/*
 * Loads one page of the experts the current member follows and pushes the result into an
 * AttentionIView. attentionExpert posts the stored member id, the device id, the page number and a
 * fixed limit of 10. The callback then parses the body twice: first as BaseDto to read the code,
 * and on code 200 again as AttentionDto to get the expert list and total page count. Code 100
 * opens the login screen instead of calling the view, and parse failures are only logged.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.AttentionDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.AttentionIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class AttentionPresenterImpl implements AttentionPresenter{

    private AttentionIView mIView;
    /**
     * Supplies preferences for the member and device ids, and is the context that starts the login
     * activity on code 100.
     */
    private Context mContext;
    private Gson gson;

    public AttentionPresenterImpl(AttentionIView iView, Context mContext) {
        this.mIView = iView;
        this.mContext = mContext;
        gson = new Gson();
    }

    /**
     * Example: page 2 is sent as the string "2" with limit "10", and the result arrives through
     * the callback.
     */
    @Override
    public void attentionExpert(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api")
                .append("/expert")
                .append("/getFollowexpertList");

        try {
            OkHttpClientManager.postAsyn(sb.toString(),
                    new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // The error callback takes no argument, so transport failures carry no
                            // message to the view.
                            mIView.responseAttentionError();
                        }

                        @Override
                        public void onResponse(String response) {
                            if (TextUtils.isEmpty(response)) {
                                //无数据
                                mIView.responseAttentionError();
                            } else {
                                try {
                                    BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                                    if (baseDto.getCode() == 200) {
                                        //获取数据成功
                                        AttentionDto attentionDto = gson.fromJson(response, AttentionDto.class);
                                        // A code-200 body without a data object is reported as a
                                        // failure with the server's message, instead of passing a
                                        // null list to the view.
                                        if (attentionDto.getData() != null){
                                            mIView.responseAttentionSuccess(attentionDto.getData().
                                                    getExpertList(),attentionDto.getData().getTotalPageNumber());
                                        }else {
                                            mIView.responseAttentionFailed(baseDto.getMessage());
                                        }
                                    } else if (baseDto.getCode() == 201) {
                                        //获取数据失败
                                        mIView.responseAttentionFailed(baseDto.getMessage());
                                    } else if (baseDto.getCode() == 400) {
                                        //请求失败
                                        mIView.responseAttentionError();
                                    }else if (baseDto.getCode() == 100) {
                                        // Code 100 starts the login activity and skips every view
                                        // callback, so no view method runs for this response.
                                        LoginActivity_.intent(mContext).start();
                                    }
                                } catch (Exception e) {
                                    Log.i("解析数据",e.getMessage());
                                }
                            }
                        }
                    },
                    new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("page", String.valueOf(page)),
                    new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e) {
            // Exceptions while reading preferences or starting the request are only logged, and
            // the view is not told.
            Log.i("网络请求",e.getMessage());
        }
    }
}
