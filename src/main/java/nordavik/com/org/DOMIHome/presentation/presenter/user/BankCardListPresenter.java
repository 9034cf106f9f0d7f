/*
 * Contract for loading one page of the member's bank cards.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface BankCardListPresenter {
    void bankCardList(int page);
}
