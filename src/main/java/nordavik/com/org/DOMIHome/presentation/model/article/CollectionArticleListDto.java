/*
 * Unwraps a reply of collected articles: message sits at the top level, while data holds the
 * page's articleList and totalPageNumber. The nesting mirrors the reply, so callers go through
 * getData and then getArticleList, checking each step for null.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

import java.util.List;

/**
 * Description:收藏的文章列表
 */
public class CollectionArticleListDto {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArticleListBean> articleList;
        /**
         * Unlike ArticleDto, the page count lives inside data and is named totalPageNumber, not
         * totalPages.
         */
        private int totalPageNumber;

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class ArticleListBean {

            private String articleId;
            private String title;
            private String titleImage;
            private String articleUrl;
            private String createdTime;
            /**
             * An int here, while similar counts in other models are strings, so a missing value
             * reads as 0.
             */
            private int watchNumbers;

            public String getArticleId() {
                return articleId;
            }

            public String getTitle() {
                return title;
            }

            public String getTitleImage() {
                return titleImage;
            }

            public String getArticleUrl() {
                return articleUrl;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public int getWatchNumbers() {
                return watchNumbers;
            }
        }
    }
}
