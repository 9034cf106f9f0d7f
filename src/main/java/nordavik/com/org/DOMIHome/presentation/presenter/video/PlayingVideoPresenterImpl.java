/*
 * Runs the video playing screen's server calls. Each public method checks its ids, posts form
 * parameters with OkHttpClientManager.postAsyn, and reports back to the PlayingVideoIView given to
 * the constructor through its success, failed and error callbacks. Most replies are parsed twice
 * with the shared Gson: first as BaseDto to read the status code, then as the endpoint's own DTO
 * when that code is 200. The stored Context shows toasts, supplies the saved DEVICEID preference
 * sent with most requests, and starts LoginActivity_ when a reply carries code 100.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CollectionVideoDto;
import nordavik.com.org.DOMIHome.presentation.model.video.PlayVideoDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * func:播放页面逻辑实现类
 */
public class PlayingVideoPresenterImpl implements PlayingVideoPresenter {
    /**
     * Shared by every response callback below; the constructor assigns a fresh instance again
     * before any request can run.
     */
    private Gson gson=new Gson();
    /**
     * Every callback calls this without a null check, so it must be set for as long as requests
     * are pending.
     */
    private PlayingVideoIView mIView;
    /**
     * Read again inside callbacks (to start LoginActivity_) as well as at call time for toasts and
     * preferences, so it is used after the calling method has returned.
     */
    private Context mContext;
    public PlayingVideoPresenterImpl(PlayingVideoIView iView, Context context) {
        this.mContext = context;
        this.mIView = iView;
        gson=new Gson();
    }

    @Override
    public void videoMessage(String videoId) {
        // Only null is rejected here; an empty id is still sent. After the toast nothing else
        // happens and the view gets no callback.
        if (null == videoId) {
            ToastUtils.show(mContext.getApplicationContext(), "该视频的id为空", Toast.LENGTH_SHORT);
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("http://video-service.example/api");
            urlBuilder.append("/video/getvideoandppt");
            try {
                // The method returns at once; the outcome arrives later in onError or onResponse,
                // which call the view.
                OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseVideoMessageError();
                    }

                    @Override
                    public void onResponse(String response) {
                        // TextUtils.isEmpty treats both null and "" as empty, and both are
                        // reported as an error rather than parsed.
                        if (TextUtils.isEmpty(response)) {
                            mIView.responseVideoMessageError();
                        } else {
                            try {
                                // BaseDto is parsed only to read the code and message. For
                                // example, a reply whose code is 201 calls
                                // responseVideoMessageFailed with its message, while 200 re-parses
                                // the same text as PlayVideoDto and passes its data on.
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                // Codes other than 200, 201 and 400 match no branch, so the view
                                // hears nothing for them.
                                if (200==baseDto.getCode()){
                                    PlayVideoDto playVideoDto=gson.fromJson(response,PlayVideoDto.class);
                                    mIView.responseVideoMessageSuccess(playVideoDto.getData());
                                }else if (201==baseDto.getCode()){
                                    mIView.responseVideoMessageFailed(baseDto.getMessage());
                                }else if (400==baseDto.getCode()){
                                    mIView.responseVideoMessageError();
                                }
                            }catch (Exception e){
                                Log.d("解析数据",e.getMessage());
                            }

                        }
                    }
                }, new OkHttpClientManager.Param("videoId", videoId));

            } catch (Exception e) {
                // Only exceptions thrown by the postAsyn call itself land here; they are logged
                // and the view is not told.
                Log.d("网络请求",e.getMessage());
            }
        }
    }


    @Override
    public void videoMessage(String videoId,String membetId) {
        // videoId is checked first, so when both ids are null only the video id toast is shown.
        if (null == videoId) {
            ToastUtils.show(mContext.getApplicationContext(), "该视频的id为空", Toast.LENGTH_SHORT);
        } else if (null == membetId) {
            ToastUtils.show(mContext.getApplicationContext(), "您的用户id为空", Toast.LENGTH_SHORT);
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("http://video-service.example/api");
            urlBuilder.append("/video/getvideoandppt");
            try {
                OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseVideoMessageError();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The raw reply is logged before the empty check runs.
                        Log.i("视频收藏",response);
                        if (TextUtils.isEmpty(response)) {
                            mIView.responseVideoMessageError();
                        } else {
                            try {
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                if (200==baseDto.getCode()){
                                    PlayVideoDto playVideoDto=gson.fromJson(response,PlayVideoDto.class);
                                    mIView.responseVideoMessageSuccess(playVideoDto.getData());
                                }else if (201==baseDto.getCode()){
                                    mIView.responseVideoMessageFailed(baseDto.getMessage());
                                }else if (400==baseDto.getCode()){
                                    mIView.responseVideoMessageError();
                                }
                            }catch (Exception e){
                                Log.d("解析数据",e.getMessage());
                            }

                        }
                    }
                }, new OkHttpClientManager.Param("videoId", videoId),new OkHttpClientManager.Param("memberId", membetId),new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext,"DEVICEID")));

            } catch (Exception e) {
                Log.d("网络请求",e.getMessage());
            }
        }
    }

    @Override
    public void videoCollention(String mid, String vid) {
        if (null == mid) {
            ToastUtils.show(mContext.getApplicationContext(), "您的用户id为空，不能收藏", Toast.LENGTH_SHORT);
        } else if (null == vid) {
            ToastUtils.show(mContext.getApplicationContext(), "该视频的id为空，不能收藏", Toast.LENGTH_SHORT);
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("http://video-service.example/api");
            urlBuilder.append("/video/favorites");
            try {
                OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseVideoCollectionError();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            mIView.responseVideoCollectionError();
                        } else {
                            try {
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                // On 200 the view receives the status message from BaseDto rather
                                // than any field of the second parse.
                                if (200==baseDto.getCode()){
                                    CollectionVideoDto collectionVideoDto=gson.fromJson(response,CollectionVideoDto.class);
                                    mIView.responseVideoCollectionSuccess(baseDto.getMessage());
                                }else if (201==baseDto.getCode()){
                                    mIView.responseVideoCollectionFailed(baseDto.getMessage());
                                }else if (400==baseDto.getCode()){
                                    mIView.responseVideoCollectionError();
                                }else if (100==baseDto.getCode()){
                                    LoginActivity_.intent(mContext).start();
                                }

                            }catch (Exception e){
                                Log.d("解析数据",e.getMessage());
                            }

                        }
                    }
                }, new OkHttpClientManager.Param("memberId", mid), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")), new OkHttpClientManager.Param("videoId", vid));

            } catch (Exception e) {
                Log.d("网络请求",e.getMessage());
            }
        }
    }

    @Override
    public void videoUpvot(String vid, String mId) {
        if (null == vid) {
            ToastUtils.show(mContext.getApplicationContext(), "该视频的id为空", Toast.LENGTH_SHORT);
        } else if (null == mId) {
            ToastUtils.show(mContext.getApplicationContext(), "您的用户id为空", Toast.LENGTH_SHORT);
        } else {
            // Logs both ids before the request is built.
            Log.i("点赞",vid+"..."+mId);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("http://video-service.example/api");
            urlBuilder.append("/video/upvoteVideo");
            try {
                OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseVideoUpvotError();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (TextUtils.isEmpty(response)) {
                            mIView.responseVideoUpvotError();
                        } else {
                            try {
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                if (200==baseDto.getCode()){
                                    mIView.responseVideoUpvotSuccess(baseDto.getMessage());
                                }else if (201==baseDto.getCode()){
                                    mIView.responseVideoUpvotFailed(baseDto.getMessage());
                                }else if (400==baseDto.getCode()){
                                    mIView.responseVideoUpvotError();
                                }else if (100==baseDto.getCode()){
                                    LoginActivity_.intent(mContext).start();
                                }
                            }catch (Exception e){
                                Log.d("解析数据",e.getMessage());
                            }

                        }
                    }
                }, new OkHttpClientManager.Param("videoId", vid), new OkHttpClientManager.Param("memberId", mId), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")));

            } catch (Exception e) {
                Log.d("网络请求",e.getMessage());
            }
        }
    }

    @Override
    public void weixinBeForOrder(String memberId, String materialName) {

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://video-service.example/api");
        urlBuilder.append("/pay/useWxpay");
        try {
            OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Network failures pass the exception message to the same error callback that
                    // a 400 reply uses with the server's message.
                    mIView.responseWeiXinBeforOrderError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("微信预订单",response+"。。。");
                    // There is no empty-reply check before parsing. Gson returns null for empty
                    // input, so getCode then throws and the catch only logs it.
                    try {
                        BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                        if (200==baseDto.getCode()){
                            // Only a 200 reply is parsed as WeiXinInfoDto; its data goes to the
                            // view.
                            WeiXinInfoDto weiXinInfoDto=gson.fromJson(response,WeiXinInfoDto.class);
                            mIView.responseWeiXinBeforOrderSuccess(weiXinInfoDto.getData());
                        }else if (201==baseDto.getCode()){
                            mIView.responseWeiXinBeforOrderFailed(baseDto.getMessage());
                        }else if (400==baseDto.getCode()){
                            mIView.responseWeiXinBeforOrderError(baseDto.getMessage());
                        }
                    }catch (Exception e){
                        Log.d("解析数据",e.getMessage());
                    }

                }
            }, new OkHttpClientManager.Param("memberId", memberId), new OkHttpClientManager.Param("products", materialName), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")));

        } catch (Exception e) {
            Log.d("网络请求",e.getMessage());
        }
    }

    @Override
    public void alipayKeyOrder(String memberId, String productId) {

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://video-service.example/api");
        urlBuilder.append("/pay/useAlipay");
        try {
            OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAlipayOrderError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    // The reply is not parsed. An empty body reports failed with a fixed text, and
                    // any other body goes to the view unchanged as the success value.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseAlipayOrderFailed("无数据");
                    } else {
                        mIView.responseAlipayOrderSuccess(response);
                    }
                }
            }, new OkHttpClientManager.Param("memberId", memberId), new OkHttpClientManager.Param("products", productId), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")));

        } catch (Exception e) {
            Log.d("网络请求",e.getMessage());
        }
    }

    @Override
    public void playVideoAdd(String mid) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://video-service.example/api");
        urlBuilder.append("/video/playTimesPlus");
        try {
            OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            }, new OkHttpClientManager.Param("mediaId", mid));

        } catch (Exception e) {
            // Only exceptions thrown synchronously by postAsyn are logged here.
            Log.d("网络请求",e.getMessage());
        }
    }
}
