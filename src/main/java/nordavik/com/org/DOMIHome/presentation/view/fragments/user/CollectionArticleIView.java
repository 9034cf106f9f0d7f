/*
 * Callbacks a view implements for a collection article request: success with an article list and a
 * total page count, failure with a message, or an error with no details.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.article.CollectionArticleListDto;

import java.util.List;

public interface CollectionArticleIView {

    void responseCollectionArticleSuccess(List<CollectionArticleListDto.DataBean.ArticleListBean> articleListBean, int totalPages);

    void responseCollectionArticleFailed(String message);

    void responseCollectionArticleError();
}
