/*
 * Callbacks from the withdrawal presenter. The first trio delivers the user's bank card list,
 * which is used to pick a default card. The second trio reports the result of a withdrawal
 * request, and each failure or error passes a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;

import java.util.List;

/**
 * 我的--钱包提现View层
 */
public interface WalletWithDrawIView {
    void responseFirstBankCardSuccess(List<BankCardDto.DataBean.BankCardListBean> bankCardListBean);
    void responseFirstBankCardFailed(String message);
    void responseFirstBankCardError(String message);

    void responseWithDrawSuccess(String message);
    void responseWithDrawFailed(String message);
    void responseWithDrawError(String message);
}
