/*
 * Contract for loading one page of the member's collected videos.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface CollectionVideoPresenter {
    void collectionVideoList(int page);
}
