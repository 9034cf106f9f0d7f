/*
 * Backs an article detail page: it asks whether the member has saved the article, saves it, and
 * raises its read count on the server. Each request posts asynchronously through
 * OkHttpClientManager. The first two send memberId and deviceId, read from preferences at call
 * time, along with the article id. Their replies are parsed as BaseDto and routed by code to the
 * matching view handler. The read-count request ignores its reply entirely.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.infor;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.article.IfCollectionArticleDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.WebDetailIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class WebDetailPresenterImpl implements WebDetailPresenter {

    private WebDetailIView mIView;
    private Context mContext;
    private Gson gson;
    /**
     * Takes the view before the context, the reverse order of InforChildPresenterImpl's
     * constructor.
     */
    public WebDetailPresenterImpl(WebDetailIView iView,Context context){
        this.mIView=iView;
        this.mContext=context;
        gson=new Gson();
    }

    @Override
    public void ifCollectionArticle(String aid) {
        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        builder.append("/article/isFavorite");
        try{
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseIfCollectionError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseIfCollectionError();
                    }else{
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            //数据获取成功
                            if (baseDto.getCode()==200){

                                // Only a 200 reply is parsed again as IfCollectionArticleDto, and
                                // its data is handed to the view as the result.
                                IfCollectionArticleDto articleDto=gson.fromJson(response,IfCollectionArticleDto.class);
                                mIView.responseIfCollectionSuccess(articleDto.getData());
                            }else if (baseDto.getCode()==201){
                                mIView.responseIfCollectionFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responseIfCollectionError();
                            }else if (baseDto.getCode()==100){
                                // Here code 100 goes to the failed handler with the server
                                // message, instead of opening the login screen as
                                // collectionArticle does, so this check never navigates away.
                                mIView.responseIfCollectionFailed(baseDto.getMessage());
                            }
                        }catch (Exception e){
                            // A parse failure is logged, and the view is not told.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("articleId",aid));
        }catch (Exception e){
            // Reached only if building or posting the request throws synchronously; the log text
            // names missing parameters whatever the actual cause.
            Log.d("网络请求","缺少参数");
        }
    }

    @Override
    public void collectionArticle(String aid) {
        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        // The device id is logged before the request is built; the same preference is read again
        // for the deviceId field below.
        Log.i("设备id",PreferencesUtils.getString(mContext,"DEVICEID"));
        builder.append("/article/favorites");
        try{
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseCollectionError();
                }

                @Override
                public void onResponse(String response) {
                    // The raw reply is logged before any checks are made on it.
                    Log.i("文章数据",response);
                    if (TextUtils.isEmpty(response)){
                        mIView.responseCollectionError();
                    }else{
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            //数据获取成功
                            if (baseDto.getCode()==200){
                                // On 200 the server message is the whole result; no second parse
                                // is done.
                                mIView.responseCollectionSuccess(baseDto.getMessage());
                            }else if (baseDto.getCode()==201){
                                mIView.responseCollectionFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responseCollectionError();
                            }else if (baseDto.getCode()==100){
                                //没有登录  前去登录
                                LoginActivity_.intent(mContext).start();
                            }

                        }catch (Exception e){
                            // Parse failures are logged with a fixed text, and the view gets no
                            // callback.
                            Log.d("网络请求","返回数据出错");
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("articleId",aid));
        }catch (Exception e){
            Log.d("网络请求","缺少请求参数");
        }
    }

    @Override
    public void acticleAdd(String articleId) {
        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        // Only the article id is posted; no member or device id goes with this request.
        builder.append("/article/readTimesPlus");
        try{
            // Fire-and-forget: both callbacks are empty, so neither success nor failure of the
            // read-count update reaches the view.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            },new OkHttpClientManager.Param("articleId",articleId));
        }catch (Exception e){
            Log.d("网络请求","缺少请求参数");
        }
    }
}
