/*
 * Callbacks the payment presenter uses to report success, failure or error, each with a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

public interface InPutPayPwdIView {

    void responsePayForRemaindSuccess(String message);

    void responsePayForRemaindFailed(String message);

    void responsePayForRemaindError(String message);
}
