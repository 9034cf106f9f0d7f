/*
 * Declares the callbacks a view implements to receive the results of three requests: fast-login
 * validation, fast login and coupon. Each request reports success, failure with a message, or an
 * error with no argument.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;

public interface FastLoginIView {

    void responseFastLoginValidateSuccess(String code);
    void responseFastLoginValidateFailed(String message);
    void responseFastLoginValidateError();

    /**
     * Login success hands over the nested user data bean, not a string.
     */
    void responseFastLoginSuccess(LoginDto.DataBean userDto);
    void responseFastLoginFailed(String message);
    void responseFastLoginError();

    void responseFastCouponSuccess(String message);
    void responseFastCouponFailed(String message);
    void responseFastCouponError();
}
