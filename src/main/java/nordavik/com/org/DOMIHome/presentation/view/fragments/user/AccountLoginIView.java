/*
 * Callbacks a view implements to receive the results of two requests, account login and account
 * coupon, each ending in one of three outcomes.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;

public interface AccountLoginIView {

    void responseAccountLoginSuccess(LoginDto.DataBean userDto);
    void responseAccountLoginFailed(String message);
    /**
     * Takes no arguments, so neither a message nor data reaches the view.
     */
    void responseAccountLoginError();


    void responseAccountCouponSuccess(String message);
    void responseAccountCouponFailed(String message);
    void responseAccountCouponError();
}
