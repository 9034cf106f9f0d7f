/*
 * Declares calls to send a question to an expert, page its chat list, and create WeChat or Alipay
 * pre-orders.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

public interface ChatPresenter {

    /**
     * 发送问题
     */
    void sendChatQuestion(String expertId, String message);


    /**
     * 聊天列表
     */
    void chatList(String expertId, int page);


    /**
     * 微信预订单
     */
    void weixinBeForeHand(String products);

    /**
     * 支付宝预订单
     */
    void alipayOrder(String products);


}
