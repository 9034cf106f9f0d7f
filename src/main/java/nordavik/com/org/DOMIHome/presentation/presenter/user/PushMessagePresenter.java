/*
 * Declares loading one page of push messages by page number.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface PushMessagePresenter {

    void pushMessageList(int page);
}
