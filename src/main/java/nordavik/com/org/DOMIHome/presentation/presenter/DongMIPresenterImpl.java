/*
 * Fetches the home screen data and the update check from one server base address with GET
 * requests, and routes each outcome to the view given at construction. Each success callback first
 * parses the reply into a BaseDto just to read its code. On 200 it parses the same text again into
 * the full response type and passes that type's data on. A single Gson instance made in the
 * constructor serves both callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.UpdateApkDto;
import nordavik.com.org.DOMIHome.presentation.model.video.DMHomeDto;
import nordavik.com.org.DOMIHome.presentation.view.fragments.DongMIIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class DongMIPresenterImpl implements DongMIPresenter {

    private DongMIIView mIView;

    private Context mContext;

    private Gson gson;


    public DongMIPresenterImpl(DongMIIView dongMIIView, Context context) {

        this.mIView = dongMIIView;

        this.mContext = context;

        gson = new Gson();

    }

    @Override
    public void dongMiData() {

        StringBuilder url = new StringBuilder();

        // The base address and path are rebuilt on every call, and no query parameters are added,
        // so each request fetches the same URL.
        url.append("http://app-server.example/api");

        url.append("/index/index");

        OkHttpClientManager.getAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                mIView.responseDMHotCourseError();
            }

            @Override
            public void onResponse(String response) {

                // An empty or null body is treated like a transport failure and sends the view to
                // its error callback.
                if (TextUtils.isEmpty(response)) {
                    mIView.responseDMHotCourseError();
                } else {

                    try{

                        BaseDto baseDto = gson.fromJson(response, BaseDto.class);

                        // Codes other than 200, 201 and 400 match no branch, so the view gets no
                        // callback at all for them.
                        if (baseDto.getCode() == 200) {
                            DMHomeDto dmHomeDto = gson.fromJson(response, DMHomeDto.class);
                            mIView.responseDMHotCourseSuccess(dmHomeDto.getData());
                        }else if(baseDto.getCode() == 201){
                            mIView.responseDMHotCourseFailed( baseDto.getMessage());
                        }else if (baseDto.getCode() == 400) {
                            mIView.responseDMHotCourseError();
                        }

                    }catch (Exception e){
                        // Any parse error, such as malformed JSON, is only logged, so the view
                        // again gets no callback in that case.
                        Log.d("解析数据",e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void updateApk() {


        StringBuilder url = new StringBuilder();

        url.append("http://app-server.example/api");

        url.append("/index/versionVsPackage");

        OkHttpClientManager.getAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                mIView.responseIfUpdateError();

            }

            @Override
            public void onResponse(String response) {
                Log.i("apk更新",response);

                if (TextUtils.isEmpty(response)) {
                    mIView.responseIfUpdateError();
                }else {

                    try{

                        BaseDto baseDto = gson.fromJson(response,BaseDto.class);

                        // Unlike the home data path, this check has no 201 branch, so any code
                        // other than 200 or 400 produces no view callback.
                        if (baseDto.getCode() == 200) {
                            UpdateApkDto updateApkDto = gson.fromJson(response,UpdateApkDto.class);
                            mIView.responseIfUpdateSuccess(updateApkDto.getData());
                        }else if (baseDto.getCode() == 400) {
                            mIView.responseIfUpdateFailed();
                        }

                    }catch (Exception e){
                        Log.d("解析数据", e.getMessage());
                    }
                }
            }
        });

    }

}
