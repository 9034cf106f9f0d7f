package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Paged wallet history. count is sent as the page number for both lists.
 */
public interface WalletDetailPresenter {
    /**
     * 获取钱包充值明细
     * @param count
     */
    void getRechargeDetails(int count);

    /**
     * 获取钱包提现明细
     * @param count
     */
    void getWithDrawDetails(int count);


}
