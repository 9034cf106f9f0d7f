/*
 * Fetches one page of the signed-in member's coupons from the backend and reports the outcome to a
 * CouponIView. couponList posts the member and device ids read from preferences, with the page,
 * the status and a fixed limit of 10. The reply is parsed twice: first as BaseDto to read the
 * status code, then as CouponDto for the list and page count. Code 100 opens the login screen
 * instead of calling the view.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.CouponDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CouponIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

/**
 * Describe:优惠信息
 */
public class CouponPresenterImpl implements CouponPresenter {

    private CouponIView mIView;
    private Gson gson;
    /**
     * Used both to read memberId and deviceId from preferences and to start the login screen.
     */
    private Context mContext;

    public CouponPresenterImpl(CouponIView IView, Context mContext) {
        this.mIView = IView;
        this.mContext = mContext;
        gson = new Gson();
    }

    @Override
    public void couponList(int page, String status) {
        final StringBuilder urlLogin = new StringBuilder();
        urlLogin.append("http://backend.example/api").append("/coupon/getCouponList");
        try {
            // The post is asynchronous: couponList returns at once and the view hears back only
            // through this callback. Parameters sent are memberId, deviceId, page as text (page 2
            // is sent as "2"), status and limit "10".
            OkHttpClientManager.postAsyn(urlLogin.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseCouponError();
                }

                @Override
                public void onResponse(String result) {
                    // An empty or null body is treated as an error, not as a server-reported
                    // failure.
                    if (TextUtils.isEmpty(result)) {
                        mIView.responseCouponError();
                    } else {
                        try {
                            BaseDto baseDto = gson.fromJson(result, BaseDto.class);
                            // Dispatch on the server code: 200 is success, 201 is failure with the
                            // server message, 400 is error and 100 opens login; any other code
                            // leaves the view with no callback.
                            if (baseDto.getCode() == 200) {
                                CouponDto couponDto = gson.fromJson(result, CouponDto.class);
                                // A 200 reply without data is reported as a failure carrying the
                                // server message.
                                if (couponDto.getData() != null) {
                                    mIView.responseCouponSuccess(couponDto.getData().getCouponList(), couponDto.getData().getTotalPageNumber());
                                } else {
                                    mIView.responseCouponFailed(couponDto.getMessage());
                                }
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseCouponFailed(baseDto.getMessage());
                            } else if (baseDto.getCode() == 400) {
                                mIView.responseCouponError();
                            } else if (baseDto.getCode() == 100) {
                                //没有登录
                                //跳转到登录页面
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            // A reply that Gson cannot parse is only logged; the view gets no
                            // callback.
                            Log.d("解析出错", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("page", String.valueOf(page)),
                    new OkHttpClientManager.Param("status", status),
                    new OkHttpClientManager.Param("limit", "10"));

        } catch (Exception e) {
            // Exceptions raised while issuing the request are only logged and the view is not
            // notified.
            Log.d("网络请求", e.getMessage());
        }
    }
}
