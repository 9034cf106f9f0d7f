/*
 * Contract for loading one page of the member's collected articles.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface CollectionArticlePresenter {
    void collectionArticleList(int page);
}
