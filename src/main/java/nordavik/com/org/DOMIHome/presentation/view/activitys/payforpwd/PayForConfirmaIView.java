/*
 * Callbacks for the two requests of the verification step, sending the code and submitting phone
 * plus code; the error variants carry no message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd;

public interface PayForConfirmaIView {
    void responsePayForValidateSuccess(String message);
    void responsePayForValidateFailed(String message);
    void responsePayForValidateError();

    void responsePayForNextSuccess(String message);
    void responsePayForNextFailed(String message);
    void responsePayForNextError();
}
