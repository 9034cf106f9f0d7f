package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Withdrawal operations: load a bank card, then withdraw money with the payment password.
 */
public interface WalletWithDrawPresenter {
    /**
     * 请求钱包一张银行卡
     */
    void firstBankCard();

    /**
     * 请求提现
     * @param money
     * @param payPassword
     */
    void walletWithDraw(String money,String payPassword);
}
