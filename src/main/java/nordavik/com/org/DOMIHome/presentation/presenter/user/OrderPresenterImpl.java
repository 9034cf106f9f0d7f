/*
 * Fetches a page of the current member's orders and hands it to an OrderIView. orderList posts the
 * stored member id and device id with the page number and a fixed page size of 10. The callback
 * reads the code in the reply before it decides how to parse it. Only a 200 reply is parsed a
 * second time into OrderDto, whose data supplies the order list and the total page count. Other
 * codes go to the failed or error methods, or open the login screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.OrderDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.OrderIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class OrderPresenterImpl implements OrderPresenter {

    private OrderIView mIView;

    private Gson gson;

    private Context mContext;

    public OrderPresenterImpl(OrderIView mIView, Context context) {
        this.mIView = mIView;
        this.mContext = context;
        gson = new Gson();
    }

    @Override
    public void orderList(int page) {
        // page is sent as its decimal text, so page 3 becomes "3", together with limit "10".
        StringBuilder url = new StringBuilder();
        url.append("http://service.example/api");
        url.append("/order/getOrderList");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Transport errors pass the exception message through. Other error paths pass
                    // the server message or a fixed text.
                    mIView.responseOrderError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {
                    Log.i("订单",response);
                    // An empty body is reported as an error with a fixed message, not as an empty
                    // list.
                    if (TextUtils.isEmpty(response)) {
                        mIView.responseOrderError("无数据");
                    } else {
                        try {
                            // The first parse reads only code and message, which works for replies
                            // that carry no order data, such as 201 or 400.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);
                            if (baseDto.getCode() == 200) {
                                // The same response string is parsed again, now into OrderDto. If
                                // data is absent, the getter chain throws and the exception is
                                // logged below, with no view callback.
                                OrderDto orderDto = gson.fromJson(response, OrderDto.class);
                                mIView.responseOrderSuccess(orderDto.getData().getOrderList(),orderDto.getData().getTotalPageNumber());
                            } else if (baseDto.getCode() == 201) {
                                mIView.responseOrderFailed(baseDto.getMessage());
                            }else if (baseDto.getCode()==400){
                                mIView.responseOrderError(baseDto.getMessage());
                            }else if (baseDto.getCode() == 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e) {
                            Log.d("数据解析", e.getMessage());
                        }
                    }
                }
            },new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("page", String.valueOf(page)),
                    new OkHttpClientManager.Param("limit", "10"));
        } catch (Exception e) {
            // Reached only when starting the request throws; the fixed log text is written and the
            // view is not told.
            Log.d("网络请求", "缺少请求参数");
        }
    }
}
