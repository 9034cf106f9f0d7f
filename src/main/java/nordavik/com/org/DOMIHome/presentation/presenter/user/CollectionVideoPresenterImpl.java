/*
 * Loads one page of the videos the current member has collected and reports it to a
 * CollectionVideoIView. collectionVideoList posts the member id, device id, page and a fixed limit
 * of 10. The callback first reads the code from a BaseDto parse, and on 200 parses the body again
 * as CollectionVideoListDto to get the video list and total page count. Code 201 goes to the
 * failed callback with the server's message. Code 400, transport errors and empty bodies go to the
 * error callback, which takes no message, and 100 opens the login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CollectionVideoListDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionVideoIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class CollectionVideoPresenterImpl implements CollectionVideoPresenter {

    private CollectionVideoIView mIView;
    /**
     * Used for preference reads, the login intent, and the toast shown when building the request
     * fails.
     */
    private Context mContext;
    private Gson gson;

    public CollectionVideoPresenterImpl(CollectionVideoIView iview, Context mContext) {
        this.mIView = iview;
        this.mContext = mContext;
        gson = new Gson();
    }
    /**
     * Example: page 1 is sent as "1", and a 201 body reaches responseCollectionVideoFailed with
     * its message.
     */
    @Override
    public void collectionVideoList(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api")
                .append("/video")
                .append("/collectionList");
        try {
            OkHttpClientManager.postAsyn(sb.toString(),
                    new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            mIView.responseCollectionVideoError();
                        }

                        @Override
                        public void onResponse(String response) {
                            if (TextUtils.isEmpty(response)){
                                mIView.responseCollectionVideoError();
                            }else {
                                try {
                                    // The body is parsed as the shared BaseDto first so the code
                                    // can be checked before it is read as the video-specific
                                    // shape.
                                    BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                                    if (baseDto.getCode() == 200){
                                        //收藏列表获取成功
                                        CollectionVideoListDto collectionVideoListDto = gson.fromJson(response, CollectionVideoListDto.class);
                                        // A 200 body without data is turned into a failure that
                                        // uses the parsed message.
                                        if (collectionVideoListDto.getData() !=null){
                                            mIView.responseCollectionVideoSuccess(collectionVideoListDto.getData().
                                                    getVideoList(),collectionVideoListDto.getData().getTotalPageNumber());
                                        }else {
                                            mIView.responseCollectionVideoFailed(collectionVideoListDto.getMessage());
                                        }
                                    }else if (baseDto.getCode() == 201){
                                        //收藏列表获取失败
                                        mIView.responseCollectionVideoFailed(baseDto.getMessage());
                                    }else if (baseDto.getCode() == 400){
                                        //请求失败
                                        mIView.responseCollectionVideoError();
                                    }else if (baseDto.getCode() == 100) {
                                        // Starts the login activity from the stored context, and
                                        // no view method is called for this response.
                                        LoginActivity_.intent(mContext).start();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit","10"));
        } catch (Exception e) {
            // Any exception while building the params or starting the request shows a fixed toast
            // with duration argument 0, and the view is not notified.
            ToastUtils.show(mContext,"您的id为空",0);
        }
    }
}
