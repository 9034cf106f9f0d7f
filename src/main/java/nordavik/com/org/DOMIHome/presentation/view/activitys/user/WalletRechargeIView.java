/*
 * Callbacks from the recharge presenter, in one success/failed/error trio for the WeChat prepay
 * order and one for the Alipay order string. Each failed or error callback carries a message for
 * the user.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;

import java.util.List;

/**
 * 我的--钱包充值View层
 */
public interface WalletRechargeIView {
    // 微信预支付订单
    void responseWeiXinBeForSuccess(List<WeiXinInfoDto.DataBean> data);
    void responseWeiXinBeForFailed(String message);
    void responseWeiXinBeForError(String message);

    // 支付宝订单串
    void responseAlipayKeySuccess(String orderString);
    void responseAlipayKeyFailed(String message);
    void responseAlipayKeyError(String message);
}
