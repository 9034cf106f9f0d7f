/*
 * Callbacks a hot-video list presenter uses to report one page request: that page's rows with the
 * total page count, a failure message, or an error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayEveryDto;

import java.util.List;

public interface HotPlayEveryIView {

    /**
     * 获取更多热点列表信息成功
     * @param videoListBeen
     * @param totalPageNumber
     */
    void responseHotPlayEverySuccess(List<HotPlayEveryDto.DataBean.VideoListBean> videoListBeen, int totalPageNumber);

    /**
     * 获取更多热点列表信息失败
     * @param message
     */
    void responseHotPlayEveryFailed(String message);

    /**
     * 异常
     */
    void responseHotPlayEveryError();
}
