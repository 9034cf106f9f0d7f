/*
 * Loads one page of push messages and reports the result to a PushMessageIView. pushMessageList
 * posts the page number and a fixed limit through OkHttpClientManager. It then parses the reply
 * into BaseDto for its code and, on 200, into PushMessageDto for the list and the total page
 * count. Code 100 opens the login screen through mContext.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.PushMessageDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PushMessageIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class PushMessagePresenterImpl implements PushMessagePresenter {

    private Context mContext;
    private PushMessageIView mIView;
    private Gson gson;

    public PushMessagePresenterImpl(Context context, PushMessageIView pushMessageIView) {
        this.mContext = context;
        this.mIView = pushMessageIView;
        this.gson = new Gson();
    }

    /**
     * Sends no memberId or deviceId, only page as text and limit "10"; page 3, for example, is
     * posted as "3".
     */
    @Override
    public void pushMessageList(int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/api");
        url.append("/upush/pushMessages");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // The error callback takes no text, so transport failures and code 400 look
                    // the same to the view.
                    mIView.responsePushMessageError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)){
                        // An empty reply counts as a failure with a fixed text rather than as an
                        // error.
                        mIView.responsePushMessageFailed("无数据");
                    } else {
                        Log.i("推送",result);
                        try {
                            BaseDto baseDto=gson.fromJson(result, BaseDto.class);
                            if (baseDto.getCode()==200){
                                PushMessageDto personalMessageDto=gson.fromJson(result,PushMessageDto.class);
                                // The list comes from getVideoList of the data block and is paired
                                // with getTotalPageNumber.
                                mIView.responsePushMessageSuccess(personalMessageDto.getData().getVideoList(),personalMessageDto.getData().getTotalPageNumber());
                            } else if (baseDto.getCode()==201) {
                                mIView.responsePushMessageFailed(baseDto.getMessage());
                            } else if (baseDto.getCode()==400){
                                mIView.responsePushMessageError();
                            } else if (baseDto.getCode()== 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e){
                            // If the reply cannot be parsed, the problem is only logged and the
                            // view gets no callback.
                            Log.d("数据解析",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit","10"));
        } catch (Exception e){
            Log.d("网络请求","缺少请求参数");
        }
    }
}
