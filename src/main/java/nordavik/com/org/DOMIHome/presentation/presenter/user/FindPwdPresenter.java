/*
 * Two-step phone check: request a verification code, then submit it.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface FindPwdPresenter {
    void findPwdValidate(String userPhone);

    void findPwdNext(String userPhone, String userValidate);

}
