/*
 * Callbacks the registration presenter uses to report results to the screen, in four groups: code
 * sending, registration, automatic login and coupons. Each group has a success call, a failure
 * call with a message and an error call.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.LoginDto;

public interface RegisterIView {
    void responseRegisterValidateSuccess();
    void responseRegisterValidateFailed(String validate);
    void responseRegisterValidateError();

    void responseRegisterSuccess();
    void responseRegisterFailed(String msg);
    void responseRegisterError();

    void responseLoginSuccess(LoginDto.DataBean userDto);
    void responseLoginFailed(String msg);
    void responseLoginError();

    void responseCouponSuccess(String msg);
    void responseCouponFailed(String msg);
    void responseCouponError();
}
