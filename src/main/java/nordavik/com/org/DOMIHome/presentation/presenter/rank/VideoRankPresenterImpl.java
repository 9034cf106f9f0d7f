/*
 * Fetches one page of the video ranking from the server and hands the outcome to a VideoRankIView.
 * The status code is read through BaseDto before anything else. Only code 200 leads to a full
 * parse into VideoRankDto. Unlike the expert ranking, the list is the DTO's data itself and the
 * page count is read from the DTO's top level. One Gson instance is shared by every response.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.rank;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoRankDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.VideoRankIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class VideoRankPresenterImpl implements VideoRankPresenter{
    /**
     * Created once per presenter and reused for every response.
     */
    private Gson gson;
    private VideoRankIView mIView;
    private Context mContext;

    public VideoRankPresenterImpl(VideoRankIView mIView, Context context) {
        this.mIView = mIView;
        this.mContext = context;
        this.gson = new Gson();
    }
    @Override
    public void videoRankList(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/redio/number");

        try {
            // Asynchronous, so videoRankList returns at once. The integer page is sent as its
            // decimal string, for example 5 becomes "5".
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseVideoRankError();
                }

                @Override
                public void onResponse(String response) {
                    // The raw body is logged before the emptiness check below.
                    Log.i("排行榜",response);
                    // Null or empty text is treated like a transport error.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseVideoRankError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            // Code 200 with non-null data passes the list and getTotalPages to
                            // success. Code 200 with null data, or code 201, passes the server
                            // message to failed. Code 400 calls error, and other codes reach no
                            // view method.
                            if (baseDto.getCode() == 200) {
                                VideoRankDto videoRankDto = gson.fromJson(response, VideoRankDto.class);
                                if (videoRankDto.getData() != null) {
                                    mIView.responseVideoRankSuccess(videoRankDto.getData(),videoRankDto.getTotalPages());
                                } else {
                                    mIView.responseVideoRankFailed(baseDto.getMessage());
                                }

                            } else if (baseDto.getCode() == 201) {
                                mIView.responseVideoRankFailed(baseDto.getMessage());
                            }else if (baseDto.getCode() == 400) {
                                mIView.responseVideoRankError();
                            }


                        } catch (Exception e) {
                            // A Gson parse failure is only logged, leaving the view without a
                            // callback.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("page", String.valueOf(page)));
        }catch (Exception e){
            // Covers exceptions thrown while starting the request; nothing is reported to the
            // view.
            Log.d("解析数据",e.getMessage());
        }

    }
}
