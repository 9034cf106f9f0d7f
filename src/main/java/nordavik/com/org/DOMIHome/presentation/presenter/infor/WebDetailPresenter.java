package nordavik.com.org.DOMIHome.presentation.presenter.infor;

/**
 * Queries and changes an article's favorite state and counts its reads.
 */
public interface WebDetailPresenter {
    /**
     * 判断文章是否被收藏
     * @param aid
     */
    void ifCollectionArticle(String aid);

    /**
     * 文章收藏
     * @param aid
     */
    void collectionArticle(String aid);

    /**
     * 增加文章的阅读次数
     * @param articleId 文章的id
     */
    void acticleAdd(String articleId);
}
