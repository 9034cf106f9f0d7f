/*
 * Fetches one page of up to ten comments for a video id and reports them to a
 * PlayVideoCommentIView. A null id shows a toast and sends no request. Otherwise the reply of the
 * asynchronous POST is read first as BaseDto for its code: 200 parses VideoCommentDto and passes
 * its list on, 201 passes the server message, and 400, empty replies and transport errors call the
 * no-argument error method. Other codes and parse exceptions are only logged or ignored, so the
 * view may receive no callback at all.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo.PlayVideoCommentIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**播放页面最近评论十条
 */
public class PlayVideoCommentPresenterImpl implements PlayVideoCommentPresenter {

    private PlayVideoCommentIView mIView;
    private Context mContext;
    private Gson gson;

    public PlayVideoCommentPresenterImpl(PlayVideoCommentIView iView,Context iContext){
        this.mIView=iView;
        this.mContext=iContext;
        gson=new Gson();
    }

    @Override
    public void playVideoCommentTen(String videoId, int page) {
        // Only null is caught here; an empty id is still posted.
        if(videoId==null){
            // The application context is used for the toast, so the toast does not rely on the
            // caller's own context.
            ToastUtils.show(mContext.getApplicationContext(),"该视频id为空，不能获得评论",Toast.LENGTH_SHORT);
        }else{
            final StringBuilder url=new StringBuilder();
            url.append("http://server.example/api");
            url.append("/video/getCommentList");
            try{
                OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseCommentTenError();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("发布评论",response);
                        if (TextUtils.isEmpty(response)){
                            mIView.responseCommentTenError();
                        }else{
                            try{
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                if (baseDto.getCode()==200){
                                    VideoCommentDto videoCommentDto=gson.fromJson(response,VideoCommentDto.class);
                                    // The comments are read through the data object's
                                    // getVideoList.
                                    mIView.responseCommentTenSuccess(videoCommentDto.getData().getVideoList());
                                }else if(baseDto.getCode()==201){
                                    mIView.responseCommentTenFailed(baseDto.getMessage());
                                }else if(baseDto.getCode()==400){
                                    // The server message on a 400 reply is not passed on, because
                                    // the error method takes no argument.
                                    mIView.responseCommentTenError();
                                }
                            }catch(Exception e){
                                // Parse failures and a null data object are logged at debug level
                                // with no view call.
                                Log.d("解析数据",e.getMessage());
                            }
                        }
                    }
                },new OkHttpClientManager.Param("videoId",videoId),
                        new OkHttpClientManager.Param("page",String.valueOf(page)),
                        new OkHttpClientManager.Param("limit","10")
                        );
            }catch (Exception e1){
                Log.d("网络请求",e1.getMessage());
            }
        }
    }

}
