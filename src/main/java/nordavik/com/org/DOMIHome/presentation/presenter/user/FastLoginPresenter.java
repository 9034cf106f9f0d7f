/*
 * Requests a login code for a phone, then logs in with it.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Describe:快速登录
 */
public interface FastLoginPresenter {

    void fastLoginValidate(String userPhone);
    void fastLogin(String userPhone, String code);

}
