/*
 * Declares one call that submits a talent-search form of ten text fields, in the order listed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

public interface FindTalentPresenter {
    void findTalentSubmit(String name, String email, String phone, String company, String industry, String educcation, String pract, String salary, String work, String type);
}
