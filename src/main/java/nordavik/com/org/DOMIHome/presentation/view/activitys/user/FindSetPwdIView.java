/*
 * Outcome callbacks for setting the new password: success, failure, or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

/**
 * 找回密码--设置新密码View层
 */
public interface FindSetPwdIView {
    void responseSetPwdSuccess(String msg);
    void responseSetPwdFailed(String msg);
    void responseSetPwdError();
}
