/*
 * Requests a verification code for a new phone number, then submits both.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Describe:修改手机号码
 */
public interface EditPhonePresenter {
    void editPhoneValidate(String userPhone);

    void editPhone(String userPhone, String code);
}
