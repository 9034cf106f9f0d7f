/*
 * Declares a single request method, remainderPayFor, taking mid and ppwd strings.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

public interface InPutPayPwdPresenter {
    void remainderPayFor(String mid, String ppwd);
}
