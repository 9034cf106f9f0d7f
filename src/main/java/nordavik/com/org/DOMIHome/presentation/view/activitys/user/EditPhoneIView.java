/*
 * Callbacks for the two phone-change requests, code sending and the change itself; only success
 * and failure carry a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface EditPhoneIView {
    void responseEditPhoneValidateSuccess(String message);
    void responseEditPhoneValidateFailed(String message);
    void responseEditPhoneValidateError();

    void responseEditUserPhoneSuccess(String message);
    void responseEditUserPhoneFailed(String message);
    void responseEditUserPhoneError();
}
