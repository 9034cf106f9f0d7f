package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Starts a wallet top-up through WeChat Pay or Alipay. money is sent as the given string.
 */
public interface WalletRechargePresenter {

    /**
     * 微信支付预支付功能
     * @param money
     */
    void weixinPayBeFor(String money);

    /**
     * 阿里支付key
     * @param money
     */
    void alipayKey(String money);
}
