/*
 * Callbacks a financing presenter uses to report a submission's outcome.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

public interface FinancingIView {
    void responseFinancingSuccess(String message);
    void responseFinancingFailed(String message);
    void responseFinancingError();
}
