/*
 * Declares requesting a verification code, registering, and logging in by phone number.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface RegisterPresenter {

    void registerValidate(String userPhone);

    void userRegister(String userPhone, String userValidate, String userPwd);

    void userLogin(String userPhone, String userPwd);
}
