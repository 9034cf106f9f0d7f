package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDetailDto;

/**
 * Callbacks from the expert presenter. Each request ends in Success, Failed (with a server
 * message) or Error (with no message).
 */
public interface ExpertIView {

    /**
     * 专家详情获取成功
     * @param dataBean
     */
    void responseExpertDetailSuccess(ExpertDetailDto.DataBean dataBean);

    /**
     *专家详情获取失败
     * @param message
     */
    void responseExpertDetailFailed(String message);

    /**
     * 专家详情获取失败
     */
    void responseExpertDetailError();

    /**
     * 关注专家成功
     * @param message
     */
    void responseAttentionSuccess(String message);

    /**
     * 关注专家失败
     * @param message
     */
    void responseAttentionFailed(String message);

    /**
     *关注专家失败
     */
    void responseAttentionError();

}
