/*
 * Contract for requesting one page of the video ranking list.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.rank;

public interface VideoRankPresenter {
    void videoRankList(int page);
}
