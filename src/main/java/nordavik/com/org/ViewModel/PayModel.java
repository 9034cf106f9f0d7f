/*
 * Backs a payment chooser: an adapter of PayItems offers Alipay and WeChat, with an optional score
 * entry, and each item points back to this model. A chosen item goes through onPay to the caller's
 * Callback, and callPay then starts the matching SDK flow from the item's pay data. A successful
 * or cancelled result closes the host Activity with a matching result code.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import nordavik.com.org.DOMIHome.PayResult;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.WxPayInfoModel;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayModel extends ContextObservable {
    public static final int PAY_ALI = 0;
    public static final int PAY_WX = 1;
    public static final int PAY_SCORE = 2;
    /**
     * Bound to variable 160; holds two items unless addScorePay adds a third.
     */
    private ListBindingAdapter<PayItem> payType;
    private String title;
    private Callback payCallback;
    /**
     * setAmount does not notify, so bound views are not told of a new value.
     */
    private double amount;

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Bindable
    public ListBindingAdapter<PayItem> getPayType() {
        return payType;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
    }

    public void setPayCallback(Callback payCallback) {
        this.payCallback = payCallback;
    }

    public PayModel(Context context, double amount) {
        super(context);
        this.payType = new ListBindingAdapter<>(getContext(), 160);
        initPayType();
        this.amount = amount;
    }

    private void initPayType() {
        PayItem payItem = new PayItem(getContext(), R.layout.i_pay_item);
        payItem.setName("支付宝");
        payItem.setSrc(R.mipmap.ali_pay);
        payItem.setType(PAY_ALI);
        payItem.setParent(this);
        payType.add(payItem);

        payItem = new PayItem(getContext(), R.layout.i_pay_item);
        payItem.setName("微信");
        payItem.setSrc(R.mipmap.wx_pay);
        payItem.setType(PAY_WX);
        payItem.setParent(this);
        payType.add(payItem);

    }

    public void addScorePay() {
        PayItem payItem = new PayItem(getContext(), R.layout.i_pay_item);
        payItem.setName("积分");
        payItem.setSrc(R.mipmap.jifen);
        payItem.setType(PAY_SCORE);
        payItem.setParent(this);
        payType.add(payItem);
    }

    /**
     * Requires the context to be an Activity; ends it with RESULT_CANCELED.
     */
    public void onClickCancel(View view) {
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onPay(PayItem payItem) {
        // Without a callback the choice is ignored; the callback's boolean result is not used
        // here.
        if (payCallback != null)
            payCallback.onPay(payItem);
    }

    public void callPay(PayItem payItem) {
        // PAY_WX expects a WxPayInfoModel and PAY_ALI expects a String order; PAY_SCORE and other
        // types start nothing.
        if (payItem.getType() == PAY_WX) {
            WxPayInfoModel wxModel = (WxPayInfoModel) payItem.getPayData();
            // Registers the order's app id with the API before sending the request built from the
            // same order.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
            api.registerApp(wxModel.getAppid());

            PayReq request = new PayReq();
            request.appId = wxModel.getAppid();
            request.partnerId = wxModel.getPartnerid();
            request.prepayId = wxModel.getPrepayid();
            request.nonceStr = wxModel.getNoncestr();
            request.timeStamp = wxModel.getTimestamp();
            request.packageValue = wxModel.getPackage();
            request.sign = wxModel.getSign();
            request.extData = "app data";
            api.sendReq(request);
        } else if (payItem.getType() == PAY_ALI) {
            alipayDate((String) payItem.getPayData());
        }
    }

    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread and its result is
     * handled back on the UI thread.
     */
    public void alipayDate(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) getContext());
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                runOnUiThread(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        // PayResult wraps the raw map; only its status is checked.
                        final PayResult payResult = new PayResult(result);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            notifyPayResult(true);
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showToast("请安装支付宝客户端");
                        }
                    }
                });
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * null means cancel: set RESULT_CANCELED and finish with no toast. true shows a toast, sets
     * RESULT_OK and finishes. false does nothing.
     */
    public void notifyPayResult(Boolean success) {
        if (success == null || success) {
            if (success != null && success)
                showToast("支付成功");
            Activity activity = (Activity) getContext();
            activity.setResult(success == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Declared here but not used by this class.
     */
    public interface ResultCallback {
        void    onSuccess();
        void    onError();
        void    onCancel();
    }

    public interface Callback {
        boolean onPay(PayItem payItem);
    }
}
