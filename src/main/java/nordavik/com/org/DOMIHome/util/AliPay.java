package nordavik.com.org.DOMIHome.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment of an order string made by the server. payV2 blocks while the Alipay screen runs,
 * so it runs on a worker thread; only resultStatus 9000 means paid.
 */
public class AliPay {

    public static class Builder {
        private Activity activity;
        private String SIGN_ORDER;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSIGN_ORDER(String signOrder) {
            this.SIGN_ORDER = signOrder;
            return this;
        }

        public void pay() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Blocks until the Alipay screen returns, so this must stay off the UI thread.
                    // true shows a loading view while it starts.
                    Map<String, String> result = new PayTask(activity).payV2(SIGN_ORDER, true);
                    final String status = result == null ? null : result.get("resultStatus");
                    // Toasts are shown on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null result or an unknown status both count as failed.
                            String text = TextUtils.equals(status, "9000") ? "支付成功"
                                    : TextUtils.equals(status, "6001") ? "支付已取消" : "支付失败";
                            ToastUtils.show(activity, text, Toast.LENGTH_SHORT);
                        }
                    });
                }
            }).start();
        }
    }
}
