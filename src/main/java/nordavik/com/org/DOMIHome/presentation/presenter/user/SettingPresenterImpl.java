/*
 * Serves the settings screen. It posts a logout request and turns the server's result code into
 * SettingIView callbacks. It also measures and clears the app cache on background threads and
 * writes the formatted size into a TextView the caller supplies. Every operation is asynchronous,
 * so results reach the view or TextView later. One Context, one view and one Gson instance are
 * shared by all callbacks and tasks. Clearing the cache chains back into the size query, so the
 * same TextView is refreshed after deletion.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.SettingIView;
import nordavik.com.org.DOMIHome.util.DataCacheUtils;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class SettingPresenterImpl implements SettingPresenter {
    //activit上下文
    private Context mContext;
    //抽象类
    private SettingIView mIView;
    //json解析
    private Gson gson;

    /**
     * The Context is used for preference reads, cache directories, toasts and starting the login
     * screen. Gson is created once here and reused by every response callback.
     */
    public SettingPresenterImpl(Context context, SettingIView iView){
        this.mContext = context;
        this.mIView = iView;
        gson = new Gson();
    }
    /**
     * 退出登录
     */
    @Override
    public void userLogout() {
        StringBuilder builder  = new StringBuilder();
        // The endpoint is the fixed base address followed by the logout path. It is posted with
        // the stored member id and device id as form parameters.
        builder.append("http://api.example/api").append("/api/logout");
        try {
            // postAsyn returns at once and the callback runs when the reply arrives. The
            // surrounding try only catches failures raised while sending the request, not
            // exceptions thrown inside the callback.
            OkHttpClientManager.postAsyn(builder.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // A transport failure passes the exception message straight to the view as an
                    // error.
                    mIView.responseLogoutError(e.getMessage());
                }
                @Override
                public void onResponse(String response) {
                    Log.i("退出登录",response);
                    // A null or empty body is reported as an error without being parsed.
                    if (TextUtils.isEmpty(response)){
                        mIView.responseLogoutError("数据为空");
                    }else {
                        try {
                            // Only BaseDto is read, because logout needs just the code and
                            // message. Code 200 means success, 201 means failed with the server
                            // message, 400 means error, and 100 opens the login screen. Any other
                            // code gives no callback.
                            BaseDto dto = gson.fromJson(response,BaseDto.class);
                            if (dto.getCode() == 200){//退出登录成功
                                mIView.responseLogoutSuccess();
                            }else if (dto.getCode() == 201){
                                mIView.responseLogoutFailed(dto.getMessage());
                            }else if (dto.getCode() == 400){
                                mIView.responseLogoutError(dto.getMessage());
                            }else if (dto.getCode() == 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            // Parse failures are only logged, and the view receives no callback.
                            Log.i("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")));
        }catch (Exception e){
            Log.i("网络请求",e.getMessage());
        }
    }

    @Override
    public void getAppCacheSize(TextView text1) {
        // A new task is created per call because an AsyncTask instance can be executed only once.
        new GetAppCacheAsyncTask(text1).execute();
    }

    @Override
    public void clearAppCache(TextView text) {
        new ClearCacheAsyncTask(text).execute();
    }

    /**
     * Sums the size of the cache directory off the main thread and formats it. onPostExecute then
     * sets the text on the main thread.
     */
    class GetAppCacheAsyncTask extends AsyncTask<Void,Void,String>{
        TextView cacheSizeTv;
        public GetAppCacheAsyncTask(TextView sizeTv) {
            this.cacheSizeTv = sizeTv;
        }

        @Override
        protected void onPostExecute(String g) {
            super.onPostExecute(g);
            cacheSizeTv.setText(g);
        }

        @Override
        protected String doInBackground(Void... v) {
            long size = 0;
            try {
                // If measuring throws, size stays 0, so the formatted zero size is shown instead
                // of an error.
                size = DataCacheUtils.getFolderSize(mContext.getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("SettingPresenterImpl", "size = " + size);
            return DataCacheUtils.getFormatSize(size);
        }
    }

    /**
     * Deletes internal and then external cache in the background. Afterwards it re-runs the size
     * query into the same TextView and shows a toast.
     */
    class ClearCacheAsyncTask extends AsyncTask<Void,Void,Void>{
        TextView cacheSizeTv;
        public ClearCacheAsyncTask(TextView sizeTv) {
            this.cacheSizeTv = sizeTv;
        }
        @Override
        protected void onPostExecute(Void voi) {
            super.onPostExecute(voi);
            // Querying again after deletion shows whatever actually remains rather than assuming
            // zero.
            getAppCacheSize(cacheSizeTv);
            // Uses the application context for the toast.
            Toast.makeText(mContext.getApplicationContext(), "清除缓存成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            DataCacheUtils.cleanInternalCache(mContext);
            DataCacheUtils.cleanExternalCache(mContext);
            return null;
        }
    }
}
