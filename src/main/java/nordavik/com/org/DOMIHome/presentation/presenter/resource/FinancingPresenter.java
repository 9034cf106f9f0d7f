/*
 * Contract for submitting a financing request form with seven string fields.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

public interface FinancingPresenter {
    void financingSubmit(String name, String email, String phone, String project, String money, String stock, String content);
}
