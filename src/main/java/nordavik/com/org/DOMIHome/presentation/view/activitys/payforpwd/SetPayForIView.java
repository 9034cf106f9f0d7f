/*
 * Callbacks for the set-password request; each outcome carries the message to show.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd;

public interface SetPayForIView {
    void responsePayForPwdCompleteSuccess(String message);
    void responsePayForPwdCompleteFailed(String message);
    void responsePayForPwdCompleteError(String message);
}
