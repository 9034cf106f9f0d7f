/*
 * Callbacks a presenter uses to hand the hot-video collection page results to the screen. It
 * reports success with rows and a total page count, a service failure, or a network error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayAllDto;

import java.util.List;

public interface DMHotPlayIView{
    /**
     * 获取所有数据返回
     */
    public void responseDMHotPlaySuccess(List<HotPlayAllDto.DataBean.ThemeListBean> themeListBean,int totalPageNumber);

    /**
     * 请求服务失败
     */
    public void responseDMHotPlayFailed(String message);

    /**
     * 联网数据失败
     */
    public void responseDMHotPlayError();
}
