/*
 * Declares one call that submits a job-seeking form of ten text fields, in the order listed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.resource;

public interface FindWorkPresenter {
    void findWorkSubmit(String name, String sex, String education, String email, String phone, String industry, String pract, String quarters, String expect, String adders);
}
