/*
 * Callbacks for the two steps of a login-password reset: requesting a verification code, then
 * submitting the new password.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface AlterLoginPwdIView {
    void responseAlterLoginPwdValidateSuccess(String data);
    void responseAlterLoginPwdValidateFailed(String data);
    void responseAlterLoginPwdValidateError();

    void responseAlterLoginPwdSuccess(String data);
    void responseAlterLoginPwdFailed(String data);
    void responseAlterLoginPwdError();
}
