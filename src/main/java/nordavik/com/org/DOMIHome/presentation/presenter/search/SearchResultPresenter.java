package nordavik.com.org.DOMIHome.presentation.presenter.search;

/*
 * 搜索结果
 */
public interface SearchResultPresenter {
    /**
     * 搜索视频
     *
     * @param keyWords
     * @param page
     */
    void searchVideoResult(String keyWords, int page);

    /**
     * 搜索文章
     *
     * @param title
     * @param page
     */
    void searchArticleResult(String title, int page);

    /**
     * Fetches a page of videos for the given classification id.
     */
    void searchHotVideoResult(String classifyId, int page);
}
