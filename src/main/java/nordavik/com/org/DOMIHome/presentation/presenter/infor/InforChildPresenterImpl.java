/*
 * Fetches one page of articles and the banner items for a given status, and hands each result to
 * the fragment's view. Both methods post asynchronously and follow the same reply pattern. An
 * empty body or a transport error goes to the error handler. Otherwise the body is read first as
 * BaseDto to get its code, and only for code 200 is it parsed again into the typed DTO. Codes 201
 * and 400 map to the failed and error handlers, while other codes and replies that fail to parse
 * reach no view handler.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.infor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.article.ArticleDto;
import nordavik.com.org.DOMIHome.presentation.model.article.BannerDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.InforChildFragmentIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class InforChildPresenterImpl implements InforChildPresenter {

    private InforChildFragmentIView mIView;
    private Context mContext;
    private Gson gson;

    public InforChildPresenterImpl(Context context,InforChildFragmentIView iView){
        this.mIView=iView;
        this.mContext=context;
        gson=new Gson();
    }

    @Override
    public void inforList(String status, int page) {

        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        builder.append("/article/article");
        try{
            // The posted form carries the status and the page number as its decimal string; for
            // example, page 2 is sent as page=2.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseInfoArticleError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseInfoArticleError();
                    }else{
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            //数据获取成功
                            if (baseDto.getCode()==200){

                                // The same body is parsed a second time, now as ArticleDto, to get
                                // the data list and the total page count that are passed on
                                // together.
                                ArticleDto articleDto=gson.fromJson(response,ArticleDto.class);
                                //检查数据是否为空
                                if (articleDto.getData()!=null){
                                    mIView.responseInfoArticleSuccess(articleDto.getData(),articleDto.getTotalPages());
                                }else{
                                    // A 200 reply without data is shown to the view as a failure
                                    // carrying the server message, not as an empty page.
                                    mIView.responseInfoArticleFailed(baseDto.getMessage());
                                }
                            }else if (baseDto.getCode()==201){
                                mIView.responseInfoArticleFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responseInfoArticleError();
                            }

                        }catch (Exception e){
                            // A parse failure is only logged here; unlike the empty-body case, the
                            // view receives no callback.
                            Log.d("网络请求",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("status",status),new OkHttpClientManager.Param("page",String.valueOf(page)));
        }catch (Exception e){
            Log.d("网络请求",e.getMessage());
        }
    }

    @Override
    public void inforBanner(String status) {
        //服务器地址
        StringBuilder builder=new StringBuilder();
        builder.append("https://server.example/api");
        builder.append("/article/banner");
        try{
            // Only the status is posted for banners; no page, member or device id goes with this
            // request.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseInfoBannerError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)){
                        mIView.responseInfoBannerError();
                    }else{
                        try {
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            //数据获取成功
                            if (baseDto.getCode()==200){
                                // Banner data is handed on as BannerDto returns it, without the
                                // null check that inforList applies to article data.
                                BannerDto bannerDto=gson.fromJson(response,BannerDto.class);
                                mIView.responseInfoBannerSuccess(bannerDto.getData());
                            }else if (baseDto.getCode()==201){
                                mIView.responseInfoBannerFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responseInfoBannerError();
                            }

                        }catch (Exception e){
                            // Parse failures are logged at info level and are not reported to the
                            // view.
                            Log.i("得到数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("status",status));
        }catch (Exception e){
            // Exceptions thrown synchronously while the request is set up are logged and never
            // reach the view.
            Log.d("网络请求",e.getMessage());
        }
    }
}
