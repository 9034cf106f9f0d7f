/*
 * Loads one page of the member's order list.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface OrderPresenter {
    void orderList(int page);
}
