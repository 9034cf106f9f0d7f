/*
 * Contract for submitting a corporate merger request form with six string fields.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

public interface CorporateraiderPresenter {
    void corporateraiderSubmit(String name, String email, String phone, String inustry, String profit, String type);
}
