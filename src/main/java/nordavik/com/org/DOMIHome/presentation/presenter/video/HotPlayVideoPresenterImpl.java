/*
 * Loads one page of up to ten offline themes and gives the theme list and total page count to a
 * DMHotPlayIView. Only page and limit are posted, so this request needs no stored ids and no other
 * argument. Reply handling follows the same order as the other presenters: a BaseDto read for the
 * code, a second parse as HotPlayAllDto only on 200, and the server message on 201. Code 400,
 * empty replies and transport errors call the no-argument error method, while other codes and
 * parse failures produce no view call.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayAllDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.DMHotPlayIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**线下点集主题业务类
 */
public class HotPlayVideoPresenterImpl implements HotPlayVideoPresenter {

    private DMHotPlayIView mIView;
    private Context mContext;
    private Gson gson;

    public HotPlayVideoPresenterImpl(DMHotPlayIView iView,Context iContext){
        this.mIView=iView;
        this.mContext=iContext;
        gson=new Gson();
    }

    @Override
    public void hotPlayVideoAll(int page) {
        final StringBuilder url=new StringBuilder();
        url.append("http://server.example/api");
        url.append("/video/offlineThemeList");
        try{
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseDMHotPlayError();
                }

                @Override
                public void onResponse(String response) {
                    // A null or empty body goes to the error method before any parse is tried.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseDMHotPlayError();
                    }else{
                        try{
                            BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                            if (baseDto.getCode()==200){
                                //成功
                                HotPlayAllDto hotPlayAllDto=gson.fromJson(response,HotPlayAllDto.class);
                                // A null data object makes this line throw, and the view then gets
                                // no callback.
                                mIView.responseDMHotPlaySuccess(hotPlayAllDto.getData().getThemeList(),
                                        hotPlayAllDto.getData().getTotalPageNumber());
                            }else if(baseDto.getCode()==201){
                                mIView.responseDMHotPlayFailed(baseDto.getMessage());
                            }else if(baseDto.getCode()==400){
                                mIView.responseDMHotPlayError();
                            }
                        }catch (Exception e){
                            // Parse exceptions are logged at debug level only.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit", "10")
                    );
        }catch (Exception e1){
            Log.d("网络请求",e1.getMessage());
        }
    }
}
