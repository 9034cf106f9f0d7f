/*
 * Contract for redeeming a coupon by its code.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface ConvertCouponPresenter {
    void convertCoupon(String code);
}
