/*
 * Loads one page of up to ten videos for an offline theme id and hands them, with the total page
 * count, to a HotPlayEveryIView. The reply of the asynchronous POST is first read as BaseDto for
 * its code, and only on 200 is it parsed again as HotPlayEveryDto. Empty replies, transport errors
 * and code 400 all call the same no-argument error method, 201 passes the server message, and
 * other codes or parse exceptions produce no view call.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayEveryDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.HotPlayEveryIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**线下点集列表业务类
 */
public class HotPlayEveryPresenterImpl implements HotPlayEveryPresenter {

    private HotPlayEveryIView mIView;
    private Context mContext;
    private Gson gson;

    public HotPlayEveryPresenterImpl(HotPlayEveryIView iView,Context iContext){
        this.mIView=iView;
        this.mContext=iContext;
        gson=new Gson();
    }

    @Override
    public void hotPlayEveryList(String themeId, int page) {
        final StringBuilder url=new StringBuilder();
        url.append("http://server.example/api");
        url.append("/video/offlineThemeVideoList");
        try{
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseHotPlayEveryError();
                }

                @Override
                public void onResponse(String response) {
                    // An empty body is treated like a transport error and is not parsed.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseHotPlayEveryError();
                    }else{
                        try{
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if (baseDto.getCode()==200){
                                //成功
                                HotPlayEveryDto hotPlayAllDto=gson.fromJson(response,HotPlayEveryDto.class);
                                // Both the list and the total page count are read from the same
                                // data object; a null data object throws and lands in the catch
                                // below.
                                mIView.responseHotPlayEverySuccess(hotPlayAllDto.getData().getVideoList(),
                                        hotPlayAllDto.getData().getTotalPageNumber());
                            }else if(baseDto.getCode()==201){
                                mIView.responseHotPlayEveryFailed(baseDto.getMessage());
                            }else if(baseDto.getCode()==400){
                                mIView.responseHotPlayEveryError();
                            }
                        }catch (Exception e){
                            // Parse failures are logged at debug level only.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("themeId",themeId),
                    new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit","10")
                    );
        }catch(Exception e1){
            Log.d("网络请求",e1.getMessage());
        }
    }
}
