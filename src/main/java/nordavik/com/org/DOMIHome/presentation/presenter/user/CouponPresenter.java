/*
 * Contract for loading one page of coupons filtered by a type string.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface CouponPresenter {
    void couponList(int page, String type);
}
