/*
 * Loads and posts video comments for a VideoCommentDetailIView. Each method posts form parameters
 * with OkHttpClientManager.postAsyn and parses the reply first as BaseDto for its status code.
 * Codes 200, 201 and 400 go to the view's success, failed and error callbacks, and 100 starts
 * LoginActivity_ from the stored Context. Posting takes the member and device ids from saved
 * preferences at call time rather than from the caller.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.VideoCommentDetailIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * func:视频评论逻辑实现方法
 */
public class PublishVideoCommentPresenterImpl implements PublishVideoCommentPresenter {
    /**
     * Called from every callback without a null check, so it must remain set while requests are
     * pending.
     */
    private VideoCommentDetailIView mIView;
    /**
     * Used at call time for preference lookups and again inside callbacks to start LoginActivity_.
     */
    private Context mContext;
    private Gson gson;
    public PublishVideoCommentPresenterImpl(VideoCommentDetailIView iView, Context context) {
        this.mIView = iView;
        this.mContext = context;
        gson=new Gson();
    }

    @Override
    public void getVideoCommentList(String videoId, int pageNo) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://video-service.example/api");
        urlBuilder.append("/video/getCommentList");
        try {
            OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseCommentListError();
                }

                @Override
                public void onResponse(String response) {
                    // Both null and "" count as empty and report an error without parsing.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseCommentListError();
                    } else {
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if (200==baseDto.getCode()){
                                VideoCommentDto videoCommentDto=gson.fromJson(response,VideoCommentDto.class);
                                // Passes the comment list and the total page count from
                                // VideoCommentDto's data; a missing data object throws here and is
                                // only logged.
                                mIView.responseCommentListSuccess(videoCommentDto.getData().getVideoList(),videoCommentDto.getData().getTotalPageNumber());
                            }else if (201==baseDto.getCode()){
                                mIView.responseCommentListFailed(baseDto.getMessage());
                            }else if (400==baseDto.getCode()){
                                mIView.responseCommentListError();
                            }else if (100==baseDto.getCode()){
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("videoId", videoId), new OkHttpClientManager.Param("page", String.valueOf(pageNo)), new OkHttpClientManager.Param("limit", "10"));

        } catch (Exception e) {
            // Only exceptions thrown by the postAsyn call itself reach this catch.
            Log.d("网络请求",e.getMessage());
        }
    }

    @Override
    public void publishVideoComment(String videoId, String commentContent) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://video-service.example/api");
        urlBuilder.append("/video/postComment");
        try {
            OkHttpClientManager.postAsyn(urlBuilder.toString(), new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {
                    mIView.responsePublishCommentError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responsePublishCommentError();
                    } else {
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if (200==baseDto.getCode()){
                                // Success passes the server's status message, not the new comment.
                                mIView.responsePublishCommentSuccess(baseDto.getMessage());
                            }else if (201==baseDto.getCode()){
                                mIView.responsePublishCommentFailed(baseDto.getMessage());
                            }else if (400==baseDto.getCode()){
                                mIView.responsePublishCommentError();
                            }else if (100==baseDto.getCode()){
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("videoId", videoId), new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")), new OkHttpClientManager.Param("comment", commentContent));

        } catch (Exception e) {
            // Logged only; the view receives no publish callback in this case.
            Log.d("网络请求",e.getMessage());
        }
    }
}
