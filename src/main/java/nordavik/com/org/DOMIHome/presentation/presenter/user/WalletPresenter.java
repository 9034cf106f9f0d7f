/*
 * Declares the single call a wallet screen uses to request its balance.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface WalletPresenter {
    /**
     * 获取钱包余额
     */
    void getRemindMoney();

}
