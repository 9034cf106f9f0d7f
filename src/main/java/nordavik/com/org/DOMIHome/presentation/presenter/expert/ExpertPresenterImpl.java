/*
 * Fetches one expert's details and sends follow requests for an ExpertIView. Both detail variants
 * post to the same endpoint and handle the response with identical logic. The two-argument form
 * also sends the member id and a device id read from preferences under DEVICEID; the one-argument
 * form sends only the expert id. The follow request posts member, device and expert ids. When the
 * server answers code 100, it opens the login screen through the stored Context instead of calling
 * the view.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDetailDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ExpertPresenterImpl implements ExpertPresenter {

    private ExpertIView mIView;
    /**
     * Used both to read DEVICEID from preferences and to start the login screen.
     */
    private Context mContext;
    private Gson gson;

    public ExpertPresenterImpl(ExpertIView mIView, Context mContext) {
        this.mContext = mContext;
        this.mIView = mIView;
        gson = new Gson();
    }

    @Override
    public void expertDetail(String eid, String mid) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/expertDetail");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseExpertDetailError();
                }

                @Override
                public void onResponse(String response) {
                    // The raw body is logged before it is checked or parsed.
                    Log.i("专家", response);
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertDetailError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                ExpertDetailDto expertDto = gson.fromJson(response, ExpertDetailDto.class);
                                mIView.responseExpertDetailSuccess(expertDto.getData());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertDetailFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseExpertDetailError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("expertId", eid), new OkHttpClientManager.Param("memberId", mid), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void expertDetail(String eid) {
        Log.i("专家","进入");
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/expertDetail");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseExpertDetailError();
                }

                @Override
                public void onResponse(String response) {
                    Log.i("专家", response);
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseExpertDetailError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                ExpertDetailDto expertDto = gson.fromJson(response, ExpertDetailDto.class);
                                mIView.responseExpertDetailSuccess(expertDto.getData());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseExpertDetailFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseExpertDetailError();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("expertId", eid));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void attentionExpert(String mid, String eid) {
        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api");
        url.append("/expert/follow");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAttentionError();
                }

                @Override
                public void onResponse(String response) {
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseAttentionError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                // Success passes the server message rather than any data, because
                                // only BaseDto is parsed here.
                                mIView.responseAttentionSuccess(baseDto.getMessage());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseAttentionFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 100) {
                                // Code 100 opens the login screen through the LoginActivity_
                                // intent builder and leaves the view untouched. Any other code,
                                // including 400, gets no callback.
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", mid), new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")), new OkHttpClientManager.Param("expertId", eid));
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

}
