/*
 * Lets the user enter a recharge amount, pick WeChat Pay or Alipay, and start the payment through
 * WalletRechargePresenter. The recharge click validates the amount and calls the presenter method
 * for the chosen channel. The presenter answers through the WalletRechargeIView callbacks. A
 * WeChat success builds a PayReq and sends it to the WeChat app, and an Alipay success passes the
 * order string to AliPay. The payByWeixin flag is the state shared between the selector clicks and
 * the recharge click. Failures and errors are shown only as toasts.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletRechargePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletRechargePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity;
import nordavik.com.org.DOMIHome.util.AliPay;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 钱包充值：输入金额，选择微信或支付宝支付
 */
@EActivity(R.layout.activity_wallet_recharge)
public class WalletRechargeActivity extends BaseActivity implements WalletRechargeIView {

    @ViewById
    EditText et_recharge_money;
    @ViewById
    ImageView iv_recharge_weixin;
    @ViewById
    ImageView iv_recharge_alipay;

    private WalletRechargePresenter mPresenter;
    /**
     * Defaults to WeChat, and initView calls choosePayWay(true) so the icons match this default.
     */
    private boolean payByWeixin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new WalletRechargePresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        choosePayWay(true);
    }

    @Click(R.id.ll_recharge_weixin)
    public void weixinClick() {
        choosePayWay(true);
    }

    @Click(R.id.ll_recharge_alipay)
    public void alipayClick() {
        choosePayWay(false);
    }

    /**
     * Keeps the flag and the two icons in step, so exactly one icon shows the chosen drawable.
     */
    private void choosePayWay(boolean weixin) {
        payByWeixin = weixin;
        iv_recharge_weixin.setBackgroundResource(weixin ? R.drawable.choose_rechargeway : R.drawable.not_choose_rechargeway);
        iv_recharge_alipay.setBackgroundResource(weixin ? R.drawable.not_choose_rechargeway : R.drawable.choose_rechargeway);
    }

    @Click(R.id.btn_recharge)
    public void rechargeClick() {
        String money = et_recharge_money.getText().toString().trim();
        // value stays 0 when parsing fails, so input like "abc" falls into the "enter a correct
        // amount" branch instead of throwing.
        double value = 0;
        try {
            value = Double.parseDouble(money);
        } catch (NumberFormatException e) {
        }
        // Checks run in this order: empty text first, then non-positive or unparsable values, so
        // "0" and "-5" are rejected while "12.5" goes on to payment. The trimmed string is sent to
        // the presenter, not the parsed double.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(getApplicationContext(), "请输入充值金额");
        } else if (value <= 0) {
            ToastUtils.show(getApplicationContext(), "请输入正确的金额");
        } else if (payByWeixin) {
            mPresenter.weixinPayBeFor(money);
        } else {
            mPresenter.alipayKey(money);
        }
    }

    @Override
    public void responseWeiXinBeForSuccess(List<WeiXinInfoDto.DataBean> data) {
        payByWeiXin(this, data);
    }

    /** 用微信下单信息调起微信支付 */
    public static void payByWeiXin(Activity activity, List<WeiXinInfoDto.DataBean> data) {
        // A null or empty order list ends with a "下单失败" toast; otherwise only the first element is
        // used.
        if (data == null || data.size() == 0) {
            ToastUtils.show(activity.getApplicationContext(), "下单失败", Toast.LENGTH_SHORT);
        } else if (PlayingVideoActivity.isWeixinAvilible(activity)) {
            WeiXinInfoDto.DataBean bean = data.get(0);
            // The app id from the bean is used both to create the API object and to register it
            // before the request is sent.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, bean.getAppid());
            iwxapi.registerApp(bean.getAppid());
            PayReq payReq = new PayReq();
            payReq.appId = bean.getAppid();
            payReq.partnerId = bean.getPartnerid();
            // String.valueOf turns the bean values into the string fields that PayReq expects.
            payReq.prepayId = String.valueOf(bean.getPrepayid());
            payReq.packageValue = bean.getPackageName();
            payReq.nonceStr = bean.getNoncestr();
            payReq.timeStamp = String.valueOf(bean.getTimestamp());
            payReq.sign = bean.getSign();
            // sendReq only hands the request to the WeChat app, and this method does not wait for
            // or handle the payment result.
            iwxapi.sendReq(payReq);
        } else {
            ToastUtils.show(activity.getApplicationContext(), "抱歉，您尚未安装微信，请先安装微信", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void responseWeiXinBeForFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWeiXinBeForError(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayKeySuccess(String orderString) {
        // Starts Alipay with the order string delivered by the presenter; handling the result is
        // left to AliPay.
        AliPay.Builder builder = new AliPay.Builder(this);
        builder.setSIGN_ORDER(orderString);
        builder.pay();
    }

    @Override
    public void responseAlipayKeyFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayKeyError(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
