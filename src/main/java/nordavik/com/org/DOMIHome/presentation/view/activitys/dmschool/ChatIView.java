/*
 * Callbacks through which a presenter reports results of chat question-and-answer requests to the
 * screen. The requests are loading the chat list, sending a message, creating an Alipay order and
 * a pre-order step for WeiXin. Each has a Success callback with its data, an Error callback and a
 * Failed callback that receives the returned code.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ChatAskListDto;

import java.util.List;

/**
 * @describe 聊天问答的View层
 */
public interface ChatIView {
    void responseChatListSuccess(ChatAskListDto.DataBean data);
    void responseChatListError();
    void responseChatListFailed(String rcode);

    void responseSendChatSuccess(String data);
    void responseSendChatError();
    void responseSendChatFailed(String rcode);

    void responseAlipayOrderSuccess(String data);
    void responseAlipayOrderError(String errMsg);
    void responseAlipayOrderFailed(String rcode);

    void responseWeiXinBeforOrderSuccess(List<WeiXinInfoDto.DataBean> infoDtos);
    void responseWeiXinBeforOrderError(String errMsg);
    void responseWeiXinBeforOrderFailed(String rcode);

}
