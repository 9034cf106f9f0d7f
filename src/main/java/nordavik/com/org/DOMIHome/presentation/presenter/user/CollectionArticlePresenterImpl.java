/*
 * Loads one page of the articles the current member has collected and reports it to a
 * CollectionArticleIView. collectionArticleList posts the member id, device id, the page and a
 * fixed limit of 10. The callback checks for an empty body, reads the code from a BaseDto parse,
 * and on 200 parses again as CollectionArticleListDto for the article list and total page count.
 * Error callbacks here take no message, failure callbacks take the server's message, and code 100
 * opens the login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.article.CollectionArticleListDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionArticleIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class CollectionArticlePresenterImpl implements CollectionArticlePresenter{

    private CollectionArticleIView mIView;
    /**
     * Needed to read the stored member and device ids and to start the login activity.
     */
    private Context mContext;
    private Gson gson;

    public CollectionArticlePresenterImpl(CollectionArticleIView iview, Context mContext) {
        this.mIView = iview;
        this.mContext = mContext;
        gson = new Gson();
    }

    /**
     * Example: a 200 body whose data holds a list and totalPageNumber 5 gives
     * responseCollectionArticleSuccess(list, 5). A 200 body without data gives the failed callback
     * with its message.
     */
    @Override
    public void collectionArticleList(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://app.example/api")
        .append("/article")
        .append("/collectionList");
        try {
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseCollectionArticleError();
                }

                @Override
                public void onResponse(String response) {
                    // A null or zero-length body is treated the same as a failed request.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseCollectionArticleError();
                    }else {
                        try {
                            BaseDto baseDto = gson.fromJson(response,BaseDto.class);
                            if (baseDto.getCode() == 200){
                                //收藏列表获取成功
                                CollectionArticleListDto collectionArticleListDto = gson.fromJson(response, CollectionArticleListDto.class);
                                // This check is needed because a 200 body may lack data; in that
                                // case the view hears a failure instead of receiving null.
                                if (collectionArticleListDto.getData() != null){
                                    mIView.responseCollectionArticleSuccess(collectionArticleListDto.getData().
                                            getArticleList(),collectionArticleListDto.getData().getTotalPageNumber());
                                }else {
                                    mIView.responseCollectionArticleFailed(collectionArticleListDto.getMessage());
                                }
                            }else if (baseDto.getCode() == 201){
                                //获取收藏列表失败
                                mIView.responseCollectionArticleFailed(baseDto.getMessage());
                            }else if (baseDto.getCode() == 400){
                                //请求失败
                                mIView.responseCollectionArticleError();
                            }else if (baseDto.getCode() == 100) {
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // Parse failures log a fixed tag and message rather than the
                            // exception, and the view gets no callback.
                            Log.i("文章收藏","请求失败");
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,
                            "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit","10"));
        } catch (Exception e) {
        }
    }
}
