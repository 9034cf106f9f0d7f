/*
 * Sets a new password for a phone number, with its confirmation.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface FindSetPwdPresenter {
    void findSetPwd(String userPhone, String userPwd, String userPwdConfirm);
}
