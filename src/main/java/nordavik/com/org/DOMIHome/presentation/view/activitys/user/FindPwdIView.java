/*
 * Outcome callbacks for requesting a recovery code and for checking it: success, failure with a
 * message, or an error with none.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

/**
 * 找回密码View层
 */
public interface FindPwdIView {
    void responseFindPwdValidateSuccess(String msg);
    void responseFindPwdValidateFailed(String msg);
    void responseFindPwdValidateError();

    void responseFindPwdNextSuccess(String msg);
    void responseFindPwdNextFailed(String msg);
    void responseFindPwdNextError();
}
