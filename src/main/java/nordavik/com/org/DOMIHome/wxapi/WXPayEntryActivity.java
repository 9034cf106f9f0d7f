/*
 * Receives WeChat's callback intents for this app and passes them to the WeChat SDK, which calls
 * onReq or onResp on this handler. A pay response's success flag goes to PopupActivity, and the
 * activity then closes itself.
 */
package nordavik.com.org.DOMIHome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.ViewModel.PayModel;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：把结果交给当前的支付窗口，然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayModel.APP_ID);
        // handleIntent returns false when the intent is not a WeChat message it can parse; the
        // activity then has nothing to do and closes at once.
        if (!api.handleIntent(getIntent(), this))
            finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery, because an existing instance
        // can receive a new intent without being recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 成功关闭支付窗口；失败或取消时留在支付窗口，可重新选择
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
            PopupActivity.notifyPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
        // finish runs for every response type, so the activity never stays open after onResp.
        finish();
    }
}
