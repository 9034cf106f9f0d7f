/*
 * Callbacks for an information list screen: articles arrive together with the total page count for
 * paging, and banners arrive as a separate list. The failure callbacks carry a message, while the
 * two error callbacks carry none.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments;

import nordavik.com.org.DOMIHome.presentation.model.article.ArticleDto;
import nordavik.com.org.DOMIHome.presentation.model.article.BannerDto;

import java.util.List;

/**
 * 资讯文章列表View层
 */
public interface InforChildFragmentIView {
    void responseInfoArticleSuccess(List<ArticleDto.DataBean> data, int totalPages);
    void responseInfoArticleFailed(String message);
    void responseInfoArticleError();

    void responseInfoBannerSuccess(List<BannerDto.DataBean> data);
    void responseInfoBannerFailed(String message);
    void responseInfoBannerError();
}
