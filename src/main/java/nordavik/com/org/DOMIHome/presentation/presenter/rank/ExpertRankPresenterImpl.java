/*
 * Fetches one page of the expert ranking from the server and hands the outcome to an
 * ExpertRankIView. The callback reads only the status code and message through BaseDto. It parses
 * the full ExpertRankDto only when that code is 200. Results reach the view solely through its
 * success, failed and error methods, and one Gson instance parses every response.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.rank;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.ExpertRankIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ExpertRankPresenterImpl implements ExpertRankPresenter{
    /**
     * Built once in the constructor and reused for every response this presenter parses.
     */
    private Gson gson;
    private ExpertRankIView mIView;
    private Context mContext;

    public ExpertRankPresenterImpl(ExpertRankIView mIView, Context context) {
        this.mIView = mIView;
        this.mContext = context;
        this.gson = new Gson();
    }

    @Override
    public void expertRankList(int page) {
        StringBuilder sb = new StringBuilder();
        sb.append("http://api.example/api");
        sb.append("/expert/rankingList");

        try {
            // The post is asynchronous, so expertRankList returns before any view method runs. The
            // page goes out as the "page" parameter, so page 2 is sent as the string "2".
            OkHttpClientManager.postAsyn(sb.toString(), new OkHttpClientManager.ResultCallback<String>()
            {
                @Override
                public void onError(Request request, Exception e)
                {
                    mIView.responseExpertRankError();
                }

                @Override
                public void onResponse(String response)
                {
                    // A null or empty body is reported the same way as a transport failure in
                    // onError.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertRankError();
                    } else {
                        try {
                            // Reading BaseDto first exposes the code and message without depending
                            // on the shape of the data.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            // Code 200 with data calls success, passing the expert list and total
                            // page count. Code 200 without data, and code 201, both pass the
                            // server message to failed. Code 400 calls error, and any other code
                            // calls no view method.
                            if (baseDto.getCode() == 200) {
                                ExpertRankDto expertRankDto = gson.fromJson(response, ExpertRankDto.class);
                                if (expertRankDto.getData() != null) {
                                    mIView.responseExpertRankSuccess(expertRankDto.getData().getExpertList(),expertRankDto.getData().getTotalPageNumber());
                                } else {
                                    mIView.responseExpertRankFailed(baseDto.getMessage());
                                }

                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertRankFailed(baseDto.getMessage());
                            }else if (baseDto.getCode() == 400) {
                                mIView.responseExpertRankError();
                            }

                        } catch (Exception e) {
                            // Malformed JSON makes Gson throw here. The exception is only logged,
                            // so the view receives no callback.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("page", String.valueOf(page)));
        }catch (Exception e){
            // Reached only when starting the request throws; the view gets no callback in that
            // case either.
            Log.d("解析数据", e.getMessage());
        }

    }
}
