/*
 * Sends single-field profile edits for the signed-in member to the backend and reports each
 * outcome to an EditUserInfoIView. Each of the four methods posts to the same memberProfile
 * endpoint with memberId and deviceId from preferences plus one field: nickName, realName, company
 * or position. Their response handling is identical: code 200 passes the server message to the
 * success callback, 400 to the failed callback, 100 opens the login screen, and an empty body or
 * transport failure goes to the error callback. Only the real-name and company edits check their
 * argument first.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.EditUserInfoIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * Describe:修改用户信息
 */
public class EditUserInfoPresenterImpl implements EditUserInfoPresenter {

    /**
     * Receives the result of whichever edit is answered; the callbacks carry only a message, not
     * which field the result belongs to.
     */
    private EditUserInfoIView mIView;
    /**
     * Needed to read the stored ids, show toasts and start the login screen.
     */
    private Context mContext;
    private Gson gson;

    /**
     * Takes the context first and the view second, the reverse order of CouponPresenterImpl's
     * constructor.
     */
    public EditUserInfoPresenterImpl(Context mContext, EditUserInfoIView IView) {
        this.mContext = mContext;
        this.mIView = IView;
        gson = new Gson();
    }

    @Override
    public void editUserNickName(String userName) {

        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/member/memberProfile");


        try {

            // Asynchronous post that returns before the server answers. No null check is made on
            // userName here, unlike the real-name and company edits.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Transport failures and empty bodies share this one error callback.
                    mIView.responseEditUserInfoError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditUserInfoError();
                    } else {
                        try {
                            // Only codes 200, 400 and 100 are acted on; any other code, such as
                            // 201, produces no callback at all.
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            // For example, a reply with code 400 and message m calls
                            // responseEditUserInfoFailed(m), while code 200 with the same message
                            // calls the success callback with m.
                            if (baseDto.getCode() == 200) {
                                mIView.responseEditUserInfoSuccess(baseDto.getMessage());
                            } else if(baseDto.getCode() == 400) {
                                mIView.responseEditUserInfoFailed(baseDto.getMessage());
                            }else if(baseDto.getCode() == 100){
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // Parse failures are logged and the view is not notified.
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("nickName", userName));

        } catch (Exception e) {
            // Failures while issuing the request are only logged; the error callback is reached
            // only through onError or an empty body.
            Log.d("网络请求", e.getMessage());
        }

    }

    @Override
    public void editUserUserNmae(String realName) {
        // Only null is rejected: an empty string passes and is posted as realName, since
        // TextUtils.isEmpty is not used here.
        if (realName == null) {
            // Returning after the toast means no request is made and no view callback runs.
            ToastUtils.show(mContext, "您输入的姓名为空", Toast.LENGTH_SHORT);
            return;
        }

        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/member/memberProfile");
        try {

            // Same endpoint and response handling as the nickname edit; only the posted field name
            // differs.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseEditUserInfoError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditUserInfoError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responseEditUserInfoSuccess(baseDto.getMessage());
                            } else if(baseDto.getCode() == 400) {
                                mIView.responseEditUserInfoFailed(baseDto.getMessage());
                            }else if(baseDto.getCode() == 100){
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("realName", realName));

        } catch (Exception e) {
            // Only logged, as in the nickname edit.
            Log.d("网络请求", e.getMessage());
        }

    }

    @Override
    public void editUserUserCompany(String company) {
        // As with the real name, a null company shows a toast and sends nothing, while an empty
        // string is still posted.
        if (company == null) {
            ToastUtils.show(mContext, "您输入的公司为空", Toast.LENGTH_SHORT);
            return;
        }

        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/member/memberProfile");
        try {
            // Posts company with the stored memberId and deviceId; results go through the same
            // callbacks as the other edits.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseEditUserInfoError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditUserInfoError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responseEditUserInfoSuccess(baseDto.getMessage());
                            } else if(baseDto.getCode() == 400) {
                                mIView.responseEditUserInfoFailed(baseDto.getMessage());
                            }else if(baseDto.getCode() == 100){
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("company", company));

        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    @Override
    public void editUserUserPosition(String position) {

        StringBuilder url = new StringBuilder();
        url.append("http://backend.example/api").append("/member/memberProfile");

        try {
            // Position is posted without any argument check, so this edit behaves like the
            // nickname edit rather than the company one.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseEditUserInfoError();
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseEditUserInfoError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                mIView.responseEditUserInfoSuccess(baseDto.getMessage());
                            } else if(baseDto.getCode() == 400) {
                                mIView.responseEditUserInfoFailed(baseDto.getMessage());
                            }else if(baseDto.getCode() == 100){
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("position", position));

        } catch (Exception e) {
            // Only logged; the view is not notified.
            Log.d("网络请求", e.getMessage());
        }
    }
}
