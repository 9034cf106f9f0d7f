/*
 * Fetches expert categories, a paged list of experts for one category, and a paged expert ranking
 * from the backend, and reports each outcome to a ConsultIView. Every request goes through
 * OkHttpClientManager asynchronously. Its callback first parses the JSON into BaseDto to read the
 * status code, and only on code 200 parses the same text again into the call-specific DTO. Code
 * 201 passes the server message to the view as a failure. Code 400, transport errors and empty
 * bodies go to the error callback. The view and one Gson instance, both set in the constructor,
 * are shared by all three requests.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertTypeDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.ConsultIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ConsultPresenterImpl implements ConsultPresenter {

    /**
     * Target of every result callback; it is dereferenced inside the asynchronous callbacks, so it
     * has to stay usable until each outstanding request has answered.
     */
    private ConsultIView mIView;
    private Context mContext;
    /**
     * One Gson is reused for both parses of every response.
     */
    private Gson gson;

    public ConsultPresenterImpl(ConsultIView mIView, Context context) {
        this.mContext = context;
        this.mIView = mIView;
        gson = new Gson();
    }

    @Override
    public void consultExpertType() {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/getExpertType");
        try {
            OkHttpClientManager.getAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseExpertTypeError();
                }

                @Override
                public void onResponse(String response) {
                    // A null or empty body is treated like a network failure instead of being
                    // parsed.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertTypeError();
                    } else {
                        try {
                            // Only the shared envelope is parsed first, so the status code decides
                            // whether the typed parse is done.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                ExpertTypeDto expertTypeDto = gson.fromJson(response, ExpertTypeDto.class);
                                if (expertTypeDto.getData() != null) {
                                    mIView.responseExpertTypeSuccess(expertTypeDto.getData());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertTypeFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseExpertTypeError();
                            }
                        } catch (Exception e) {
                            // A parsing exception is only logged, and the view gets no callback in
                            // that case.
                            Log.i("解析数据", e.getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // This catches only exceptions thrown while the request is being issued; failures
            // after that arrive through onError.
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void consultExpert(int assortment, int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/gettypedexperts");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseExpertError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                ExpertDto expertDto = gson.fromJson(response, ExpertDto.class);
                                if (expertDto.getData() != null) {
                                    // The experts of this page and the total page count come from
                                    // the same response and are passed to the view together.
                                    mIView.responseExpertSuccess(expertDto.getData().getExpertList(), expertDto.getData().getTotalPageNumber());
                                } else {
                                    mIView.responseExpertFailed(baseDto.getMessage());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseExpertError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("typeId", String.valueOf(assortment)), new OkHttpClientManager.Param("page", String.valueOf(page)), new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void expertRankList(int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/rankingList");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseExpertRankError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertRankError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                ExpertRankDto expertDto = gson.fromJson(response, ExpertRankDto.class);
                                if (expertDto.getData() != null) {
                                    mIView.responseExpertRankSuccess(expertDto.getData().getExpertList(), expertDto.getData().getTotalPageNumber());
                                } else {
                                    mIView.responseExpertRankFailed(baseDto.getMessage());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertRankFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseExpertRankError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("page", String.valueOf(page)));
        } catch (Exception e) {
            Log.d("解析数据", e.getMessage());
        }
    }
}
