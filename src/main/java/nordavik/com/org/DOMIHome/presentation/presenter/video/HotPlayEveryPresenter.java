/*
 * Contract for loading one page of videos in an offline theme.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/**每周热播点集列表
 */
public interface HotPlayEveryPresenter {

    void hotPlayEveryList(String themeId, int page);
}
