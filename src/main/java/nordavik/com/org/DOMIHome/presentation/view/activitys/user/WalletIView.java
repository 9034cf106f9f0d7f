/*
 * Callbacks a wallet screen implements to receive the balance reminder result: success carries a
 * WalletRemindDto, while failure and error carry a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.WalletRemindDto;

/**
 * 我的--钱包View层
 */
public interface WalletIView {
    void responseWalletRemindSuccess(WalletRemindDto walletRemindDto);
    void responseWalletRemindFailed(String msg);
    void responseWalletRemindError(String msg);
}
