/*
 * Callbacks through which the result presenter reports four requests: video search, hot videos,
 * article search and hot articles. Each has a success that carries a list and a total count, a
 * failure that carries a message, and an error that carries no data.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.search;

import nordavik.com.org.DOMIHome.presentation.model.article.ArticleDto;
import nordavik.com.org.DOMIHome.presentation.model.article.SearchArticleResultDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoResultDto;

import java.util.List;

public interface SearchResultIView {
    void responseSearchVideoSuccess(List<SearchVideoResultDto.DataBean.VideoListBean> data, int total);
    void responseSearchVideoFailed(String error_msg);
    void responseSearchVideoError();

    /**
     * Hot-video results use a different item type from searched videos.
     */
    void responseHotSearchVideoSuccess(List<CourseClassifyDto.DataBean.VideoListBean> data, int total);
    void responseHotSearchVideoFailed(String error_msg);
    void responseHotSearchVideoError();

    void responseSearchArticleSuccess(List<SearchArticleResultDto.DataBean> data, int total);
    void responseSearchArticleFailed(String error_msg);
    void responseSearchArticleError();

    void responseHotArticleSuccess(List<ArticleDto.DataBean> data, int total);
    void responseHotArticleFailed(String error_msg);
    void responseHotArticleError();
}
