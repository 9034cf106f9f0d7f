/*
 * Callbacks for a paged bank-card load: success passes one page of cards and the total page count,
 * while failure and error each carry a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;

import java.util.List;

public interface BankCardListIView {

    void responseBankCardListSuccess(List<BankCardDto.DataBean.BankCardListBean> bankCardListBean,int totalPageNumber);
    void responseBankCardListFailed(String message);
    void responseBankCardListError(String message);
}
