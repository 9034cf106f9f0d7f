/*
 * Callbacks through which the talent-request fragment receives submission results.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

public interface FindTalentIView {

    void responseFindTalentSuccess(String message);
    void responseFindTalentFailed(String message);
    void responseFindTalentError();

}
