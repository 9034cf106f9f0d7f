/*
 * Fetches and updates the stored member's profile and reports each outcome to a PersonalCoreIView.
 * It covers three operations: a refresh, an avatar upload and a profession change. Each operation
 * builds a URL and reads the member id and device id from preferences. It then posts
 * asynchronously through OkHttpClientManager and handles the reply later in a ResultCallback. A
 * reply is first parsed into BaseDto to read its code and message; only a successful refresh
 * parses the same text again into UserDto. Code 100 opens the login screen through mContext
 * instead of calling the view.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.UserDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.PersonalCoreIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;

public class PersonalCorePresenterImpl implements PersonalCorePresenter{

    /**
     * Target of every success, failure and error callback in this class.
     */
    private PersonalCoreIView mIView;
    /**
     * Serves two purposes: the preference lookups that supply memberId and deviceId, and starting
     * the login activity on code 100.
     */
    private Context mContext;
    /**
     * Created once in the constructor and reused to parse every reply, first into BaseDto and
     * then, when needed, into a richer DTO.
     */
    private Gson gson;

    public PersonalCorePresenterImpl(Context context, PersonalCoreIView personalCoreIView ) {
        this.mContext = context;
        this.mIView = personalCoreIView;
        gson=new Gson();
    }

    @Override
    public void  personalCoreData() {
        StringBuilder url= new StringBuilder();
        url.append("http://api.example/api");
        url.append("/member/refreshProfile");
        try {
            // Returns at once after posting memberId and deviceId, which are read from the
            // preference keys MEMBER_USERID and DEVICEID at call time; the outcome arrives later
            // in the callback below.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // A transport failure reaches the view as an error, the same outcome as an
                    // empty reply or code 400.
                    mIView.responseUserDataError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)){
                        mIView.responseUserDataError();
                    } else {
                        try{
                            // Parsing into BaseDto reads only code and message, so the same text
                            // can be parsed again into UserDto once the code shows data is
                            // present.
                            BaseDto baseDto=gson.fromJson(result, BaseDto.class);
                            // Codes map to view calls: 200 passes the user data, 201 passes the
                            // server message as a failure, 400 reports an error and 100 sends the
                            // user to login. For example, {"code":201,"message":"m"} ends in
                            // responseUserDataFailed("m"). Any other code reaches no callback.
                            if (baseDto.getCode()== 200){
                                UserDto userDto=gson.fromJson(result,UserDto.class);
                                mIView.responseUserDataSuccess(userDto.getData());
                            } else if (baseDto.getCode()==201){
                                mIView.responseUserDataFailed(baseDto.getMessage());
                            } else if (baseDto.getCode()==400){
                                mIView.responseUserDataError();
                            } else if (baseDto.getCode()== 100){
                                // Code 100 starts LoginActivity_ from mContext and leaves the view
                                // without a callback.
                                LoginActivity_.intent(mContext).start();
                            }
                        }catch (Exception e){
                            // If Gson cannot parse the reply, or a DTO getter fails, the problem
                            // is only logged here, so the view is not told anything.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext,"DEVICEID")));
        } catch (Exception e){
            // Catches exceptions thrown while the request is being set up; these too are only
            // logged.
            Log.d("网络请求",e.getMessage());
        }
    }

    /**
     * Uploads the image at path fileStr as the stored member's avatar, with memberId and deviceId
     * sent alongside it.
     */
    @Override
    public void alterUserHead(String fileStr) {
        StringBuilder url= new StringBuilder();
        url.append("http://api.example/api");
        url.append("/member/memberProfile");
        try {
            // This postAsyn overload also takes the File and the field name "avatar". It can throw
            // IOException, which is the only exception the catch below handles.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    Log.i("上传失败",e.getMessage());
                    mIView.responseAlterUserHeadError();
                }

                @Override
                public void onResponse(String result) {
                    // The raw reply is logged before the emptiness check.
                    Log.i("上传成功",result);
                    if (TextUtils.isEmpty(result)){
                        mIView.responseAlterUserHeadError();
                    } else {
                        try {
                            BaseDto baseDto=gson.fromJson(result, BaseDto.class);
                            // Only 200, 400 and 100 are handled here; both 200 and 400 hand the
                            // server message to the view, and any other code produces no callback.
                            if (baseDto.getCode()== 200){
                                mIView.responseAlterUserHeadSuccess(baseDto.getMessage());
                            } else if (baseDto.getCode()==400){
                                mIView.responseAlterUserHeadFailed(baseDto.getMessage());
                            }  else if (baseDto.getCode()== 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            } , new File(fileStr),"avatar",new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")));
        } catch (IOException e) {
            Log.d("网络请求",e.getMessage());
        }
    }

    /**
     * Changes the stored member's profession to alterReason by posting it to the same
     * memberProfile endpoint the avatar upload uses.
     */
    @Override
    public void alterUserPosition(String alterReason) {
        // Only null is rejected, with a short toast and no request; an empty string passes this
        // check and is sent as the profession.
        if (alterReason==null){
            ToastUtils.show(mContext,"您输入的行业为空",Toast.LENGTH_SHORT);
        }else {
            StringBuilder url = new StringBuilder();
            url.append("http://api.example/api");
            url.append("/member/memberProfile");
            try {
                // Sends profession alongside memberId and deviceId; the reply is handled with the
                // same 200, 400 and 100 codes as the avatar upload.
                OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        mIView.responseAlterUserPositionError();
                    }

                    @Override
                    public void onResponse(String result) {
                        if (TextUtils.isEmpty(result)) {
                            mIView.responseAlterUserPositionError();
                        } else {
                            try {
                                BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                                if (baseDto.getCode() == 200) {
                                    mIView.responseAlterUserPositionSuccess(baseDto.getMessage());
                                } else if (baseDto.getCode() == 400) {
                                    mIView.responseAlterUserPositionFailed(baseDto.getMessage());
                                }  else if (baseDto.getCode()== 100){
                                    LoginActivity_.intent(mContext).start();
                                }
                            } catch (Exception e) {
                                Log.d("解析数据", e.getMessage());
                            }
                        }
                    }
                }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                        new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                        new OkHttpClientManager.Param("profession", alterReason));
            } catch (Exception e) {
                Log.d("网络请求", e.getMessage());
            }
        }
    }
}
