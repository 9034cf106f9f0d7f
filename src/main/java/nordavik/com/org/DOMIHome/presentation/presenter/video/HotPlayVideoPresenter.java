/*
 * Contract for loading one page of offline themes.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/**线下点集主题
 */
public interface HotPlayVideoPresenter {

    void hotPlayVideoAll(int page);
}
