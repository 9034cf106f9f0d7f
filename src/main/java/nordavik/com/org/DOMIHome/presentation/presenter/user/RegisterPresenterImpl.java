/*
 * Handles phone-based sign-up and login: requesting a verification code, registering with that
 * code and a password, and logging in. Each is an asynchronous post through OkHttpClientManager.
 * Each reply is parsed straight into its own DTO, VerifyCodeDto, RegisterDto or LoginDto. Only
 * code 200 counts as success; every other code goes to the view's failed callback with the server
 * message. Registering and logging in also send the device token stored under DEVICE_TOKEN, and
 * results go to a RegisterIView.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;
import nordavik.com.org.DOMIHome.presentation.model.user.RegisterDto;
import nordavik.com.org.DOMIHome.presentation.model.user.VerifyCodeDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.RegisterIView;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class RegisterPresenterImpl implements RegisterPresenter {

    private RegisterIView mIView;
    private Context mContext;
    private Gson gson;

    /**
     * Takes the view before the context, the reverse of the other presenters in this package, so
     * callers must pass the arguments in this order.
     */
    public RegisterPresenterImpl(RegisterIView registerIView , Context context) {
        this.mContext = context;
        this.mIView = registerIView;
        this.gson = new Gson();
    }


    /**
     * Asks the server for a verification code for userPhone; only the phone is posted.
     */
    @Override
    public void registerValidate(String userPhone) {
        StringBuilder url= new StringBuilder();
        url.append("http://api.example/api");
        url.append("/api/verify");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseRegisterValidateError();
                }

                @Override
                public void onResponse(String result) {
                    // An empty reply and a transport failure both call the error callback, which
                    // takes no text.
                    if (TextUtils.isEmpty(result)){
                        mIView.responseRegisterValidateError();
                    } else {
                        try {
                            VerifyCodeDto verifyCodeDto=gson.fromJson(result,VerifyCodeDto.class);
                            // Any code other than 200 is a failure carrying the server's message;
                            // no code here opens the login screen.
                            if (verifyCodeDto.getCode()== 200){
                                //验证码获取成功
                                mIView.responseRegisterValidateSuccess();
                            } else {
                                mIView.responseRegisterValidateFailed(verifyCodeDto.getMessage());
                            }
                        } catch (Exception e){
                            // If the reply cannot be parsed, the problem is only logged and the
                            // view gets no callback.
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("phone",userPhone));
        } catch (Exception e){
            Log.d("网络请求",e.getMessage());
        }
    }

    /**
     * Registers userPhone with verification code userValidate and password userPwd.
     */
    @Override
    public void userRegister(String userPhone, String userValidate, String userPwd) {
        StringBuilder url= new StringBuilder();
        url.append("http://api.example/api");
        url.append("/api/register");
        try {
            // Posts phone, verify, password and deviceToken; the token is read from preferences
            // when the call is made.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                mIView.responseRegisterError();
                }

                @Override
                public void onResponse(String result) {
                    // The raw reply is logged before the emptiness check.
                    Log.i("注册",result);
                    if (TextUtils.isEmpty(result)){
                        mIView.responseRegisterError();
                    } else {
                        try {
                            RegisterDto registerDto=gson.fromJson(result,RegisterDto.class);
                            if (registerDto.getCode()==200){
                                mIView.responseRegisterSuccess();
                            } else {
                                mIView.responseRegisterFailed(registerDto.getMessage());
                            }
                        } catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("phone",userPhone),new OkHttpClientManager.Param("verify",userValidate),
                    new OkHttpClientManager.Param("password",userPwd),new OkHttpClientManager.Param("deviceToken", PreferencesUtils.getString(mContext,"DEVICE_TOKEN")));
        } catch (Exception e){
            Log.d("网络请求",e.getMessage());
        }
    }

    /**
     * Logs in with phone and password; on code 200 the view receives the data block of LoginDto.
     */
    @Override
    public void userLogin(String userPhone, String userPwd) {
        StringBuilder url= new StringBuilder();
        url.append("http://api.example/api");
        url.append("/api/entry");
        try {
            // Also posts deviceToken from the DEVICE_TOKEN preference, as registration does.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseLoginError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)){
                        mIView.responseLoginError();
                    } else {
                        try {
                            LoginDto loginDto=gson.fromJson(result,LoginDto.class);
                            if (loginDto.getCode()==200){
                                mIView.responseLoginSuccess(loginDto.getData());
                            } else {
                                mIView.responseLoginFailed(loginDto.getMessage());
                            }
                        } catch (Exception e){
                            Log.d("解析数据",e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("phone",userPhone),new OkHttpClientManager.Param("password",userPwd) ,
                    new OkHttpClientManager.Param("deviceToken", PreferencesUtils.getString(mContext,"DEVICE_TOKEN"))
            );
        } catch (Exception e){
            // Set-up failures are only logged and reach no view callback.
            Log.d("网络请求",e.getMessage());
        }
    }
}
