/*
 * Runs three paged searches against the backend, each as an asynchronous form POST whose reply
 * goes to one SearchResultIView: videos by keyword, articles by title, and videos by
 * classification id. Every reply is first read as a BaseDto to get the status code. Code 200
 * re-reads the same text as a result type and hands the list and a total page count to a success
 * callback. Code 201 hands the server message to a failure callback. Code 400, like onError and an
 * empty body, goes to an error callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.search;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.article.SearchArticleResultDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoResultDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.search.SearchResultIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class SearchResultPresenterImpl implements SearchResultPresenter {
    private SearchResultIView mIView;
    private Context mContext;
    /**
     * One Gson instance serves every callback, and each reply is parsed with it up to twice.
     */
    private Gson gson;

    public SearchResultPresenterImpl(SearchResultIView mIView, Context mContext) {
        this.mContext = mContext;
        this.mIView = mIView;
        gson = new Gson();
    }

    @Override
    public void searchVideoResult(String keyWords, int page) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/video/getsearchedVideos");

        try {
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseSearchVideoError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseSearchVideoError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                SearchVideoResultDto searchVideoResultDto = gson.fromJson(response, SearchVideoResultDto.class);
                                // Both the list and the total page count come from the nested data
                                // object. The article search instead reads its page total from the
                                // top level of its reply.
                                mIView.responseSearchVideoSuccess(searchVideoResultDto.getData().getVideoList(),
                                        searchVideoResultDto.getData().getTotalPageNumber());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseSearchVideoFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                // A 400 code is reported through the same error callback as
                                // onError and an empty body, not as a server message.
                                mIView.responseSearchVideoError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("keyWords", keyWords)
                    , new OkHttpClientManager.Param("page", String.valueOf(page))
                    , new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e1) {
            Log.d("网络请求", e1.getMessage());
        }
    }

    @Override
    public void searchArticleResult(String title, int page) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/article/ArticleTitle");

        try {
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseSearchArticleError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseSearchArticleError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                SearchArticleResultDto searchArticleResultDto = gson.fromJson(response, SearchArticleResultDto.class);
                                // Here the list is getData itself, and the page total comes from
                                // getTotalPages on the top-level DTO.
                                mIView.responseSearchArticleSuccess(searchArticleResultDto.getData(),
                                        searchArticleResultDto.getTotalPages());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseSearchArticleFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseSearchArticleError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("title", title)
                    , new OkHttpClientManager.Param("page", String.valueOf(page)));
        } catch (Exception e1) {
            Log.d("网络请求", e1.getMessage());
        }
    }

    @Override
    public void searchHotVideoResult(String classifyId, int page) {
        StringBuilder request = new StringBuilder();
        request.append("http://backend.example/api");
        request.append("/video/getclassifiedVideos");

        try {
            OkHttpClientManager.postAsyn(request.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseHotSearchVideoError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseHotSearchVideoError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            // Unlike the other two methods, the status check uses early returns.
                            // Any non-200 code ends the callback here, 201 with a failure and 400
                            // with an error, so the CourseClassifyDto parse below runs only for
                            // 200.
                            if (baseDto.getCode() != 200) {
                                if (baseDto.getCode() == 201) {
                                    mIView.responseHotSearchVideoFailed(baseDto.getMessage());
                                    return;
                                }
                                if (baseDto.getCode() == 400) {
                                    mIView.responseHotSearchVideoError();
                                }
                                return;
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                            // This return stops a reply that could not be read as a BaseDto from
                            // reaching the second parse.
                            return;
                        }

                        try {
                            // The same text is read a second time as a CourseClassifyDto, whose
                            // data holds the video list and the total page count passed to the
                            // view.
                            CourseClassifyDto courseClassifyDto = gson.fromJson(result, CourseClassifyDto.class);
                            mIView.responseHotSearchVideoSuccess(courseClassifyDto.getData().getVideoList(),
                                    courseClassifyDto.getData().getTotalPageNumber());
                        } catch (Exception e) {
                        }
                    }
                }
            }, new OkHttpClientManager.Param("classifyId", classifyId)
                    , new OkHttpClientManager.Param("page", String.valueOf(page))
                    , new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }
}
