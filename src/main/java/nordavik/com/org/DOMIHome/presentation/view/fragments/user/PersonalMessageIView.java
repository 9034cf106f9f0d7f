/*
 * Declares the callbacks for two requests, a personal message list and message flagging. For both
 * requests, failure and error each carry a message string.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.PersonalMessageDto;

import java.util.List;

public interface PersonalMessageIView {
    /**
     * Success passes the chat list entries together with a total page count.
     */
    void responsePersonalMessageSuccess(List<PersonalMessageDto.DataBean.ChatListBean> messageListBeen, int toltalPage);
    void responsePersonalMessageFailed(String msg);
    void responsePersonalMessageError(String msg);


    /**
     * Flag success carries no data.
     */
    void responseFlagMessageSuccess();
    void responseFlagMessageFailed(String msg);
    void responseFlagMessageError(String msg);
}
