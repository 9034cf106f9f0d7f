/*
 * Callbacks a presenter uses to report an invoice request's outcome, each with a message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface ApplyBillIView {

    void responseApplyBillSuccess(String message);
    void responseApplyBillFailed(String message);
    void responseApplyBillError(String message);
}
