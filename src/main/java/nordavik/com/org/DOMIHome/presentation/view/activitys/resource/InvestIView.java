/*
 * Callbacks reporting a submission's success or rejection with a message, or an error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

public interface InvestIView {
    void responseInvestSuccess(String message);
    void responseInvestFailed(String message);
    void responseInvestError();
}
