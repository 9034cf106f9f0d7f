/*
 * Fetches one page of up to ten courses for a classification id and reports the result to a
 * CourseClassifyResultIView. A null id shows a toast and sends no request. Otherwise the reply of
 * the asynchronous POST is first read as BaseDto for its code: 200 parses the full
 * CourseClassifyDto and passes its data on, 201 passes the server message, and 400, empty replies
 * and transport failures call the no-argument error method. Other codes and parse exceptions
 * produce no view call.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.courseclassify.CourseClassifyResultIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**课程分类结果业务
 */
public class CourseClassResultPresenterImpl implements CourseClassResultPresenter {

    private CourseClassifyResultIView mIView;
    private Context mContext;
    private Gson gson;

    public CourseClassResultPresenterImpl(CourseClassifyResultIView iView,Context iContext){
        this.mIView=iView;
        this.mContext=iContext;
        gson=new Gson();
    }

    @Override
    public void courseResult(String classifyId, int page) {
        // Only null is rejected here; an empty id is still sent to the server.
        if (classifyId==null){
            ToastUtils.show(mContext.getApplicationContext(),"课程分类id为空",Toast.LENGTH_SHORT);
        }else{
            final StringBuilder url=new StringBuilder();
            // The base address uses plain http.
            url.append("http://server.example/api");
            url.append("/video/getclassifiedVideos");
            try{
                OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseCourseError();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("课程分类",response);
                        if (TextUtils.isEmpty(response)){
                            mIView.responseCourseError();
                        }else{
                            try{
                                BaseDto baseDto=gson.fromJson(response,BaseDto.class);
                                // The second parse into CourseClassifyDto runs only for code 200,
                                // so other codes never depend on the data shape.
                                if (baseDto.getCode()==200){
                                    CourseClassifyDto courseClassifyDto=gson.fromJson(response,CourseClassifyDto.class);
                                    // The whole data object goes to the view, not a list with a
                                    // page count as in the theme presenters.
                                    mIView.responseCourseSuccess(courseClassifyDto.getData());
                                }else if(baseDto.getCode()==201){
                                    mIView.responseCourseFailed(baseDto.getMessage());
                                }else if(baseDto.getCode()==400){
                                    // A 400 reply carries a message, but the error method takes
                                    // none, so the message is dropped.
                                    mIView.responseCourseError();
                                }
                            }catch(Exception e){
                                // Parse failures and a null data object are logged at debug level,
                                // and the view gets no callback.
                                Log.d("解析数据",e.getMessage());
                            }
                        }

                    }
                },new OkHttpClientManager.Param("classifyId",classifyId),
                        new OkHttpClientManager.Param("page",String.valueOf(page)),
                        new OkHttpClientManager.Param("limit", "10")
                        );
            }catch (Exception e1){
                Log.d("网络请求",e1.getMessage());
            }

        }
    }
}
