/*
 * Requests a verification code for a phone, then submits it.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface PayForConfirmaPresenter {
    void payforValidate(String phone);

    void userPayfor(String phone, String verify);
}
