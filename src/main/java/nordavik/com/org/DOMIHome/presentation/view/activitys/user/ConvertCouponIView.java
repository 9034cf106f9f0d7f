/*
 * Callbacks through which a coupon-code conversion reports success, failure or error, each with a
 * message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface ConvertCouponIView {
    void responseConvertCouponSuccess(String message);
    void responseConvertCouponFailed(String message);
    void responseConvertCouponError(String message);
}
