package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.PushMessageDto;

import java.util.List;

/**
 * 类描述：我的--推送消息View层
 */
public interface PushMessageIView {

    /**
     * 请求“我的--推送视频列表”成功
     */
    void responsePushMessageSuccess(List<PushMessageDto.DataBean.VideoListBean> messageListBeen,int totalPageNumber);

    /**
     * 请求“我的--推送视频列表”失败
     */
    void responsePushMessageFailed(String message);

    /**
     * 请求“我的--推送视频列表”错误
     */
    void responsePushMessageError();


}
