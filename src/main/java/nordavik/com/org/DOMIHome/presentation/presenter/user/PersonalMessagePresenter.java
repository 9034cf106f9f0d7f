/*
 * Declares paged chat-list loading and marking a chat as read.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface PersonalMessagePresenter {

    void personalMessageList(int page);

    void flagMessageStatus(String cunsultOrderId);
}
