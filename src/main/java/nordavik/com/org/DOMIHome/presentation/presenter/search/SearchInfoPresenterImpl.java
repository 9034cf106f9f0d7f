/*
 * Fetches the video classification list for the search screen with an asynchronous GET and reports
 * the outcome to the view passed to the constructor. The reply text is parsed twice with one Gson
 * instance. It is first read as a BaseDto to get the status code, then on code 200 read again as a
 * SearchVideoClassifyDto, whose data goes to the success callback. Code 201 passes the server's
 * message to the failure callback. onError and a null or empty body both go to the error callback.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.search;

import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoClassifyDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.search.SearchInfoIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class SearchInfoPresenterImpl implements SearchInfoPresenter {
    private Gson gson;
    private SearchInfoIView mIView;

    public SearchInfoPresenterImpl(SearchInfoIView mIView) {
        this.mIView = mIView;
        this.gson = new Gson();
    }

    @Override
    public void searchVideoList() {
        // The endpoint is the shared base address plus a fixed path, and the GET sends no
        // parameters.
        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append("http://backend.example/api");
        requestUrl.append("/redio/vedioType");
        // 视频搜索
        try {
            OkHttpClientManager.getAsyn(requestUrl.toString(),
                    new OkHttpClientManager.ResultCallback<String>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            mIView.responseSearchVideoListError();
                        }

                        @Override
                        public void onResponse(String response) {
                            if (TextUtils.isEmpty(response)) {
                                mIView.responseSearchVideoListError();
                            } else {
                                try {
                                    // Reading as BaseDto first needs only the code and message, so
                                    // the same text can then be read again as the fuller type.
                                    BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                                    if (baseDto.getCode() == 200) {
                                        SearchVideoClassifyDto searchVideoClassifyDto = gson.fromJson(response, SearchVideoClassifyDto.class);
                                        mIView.responseSearchVideoListSuccess(searchVideoClassifyDto.getData());
                                    } else if (baseDto.getCode() == 201) {
                                        mIView.responseSearchVideoListFailed(baseDto.getMessage());
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }
                    });
        } catch (Exception e1) {
        }
    }
}
