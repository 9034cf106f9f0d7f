/*
 * Declares sending feedback text together with contact details.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface FeedBackPresenter {

    void feedBack(String content, String contact);
}
