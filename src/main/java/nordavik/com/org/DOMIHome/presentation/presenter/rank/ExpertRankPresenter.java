/*
 * Contract for requesting one page of the expert ranking list.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.rank;

public interface ExpertRankPresenter {
    void expertRankList(int page);
}
