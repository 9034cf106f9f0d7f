/*
 * Holds one page of search hits plus totalPages, which reads as 0 when the reply omits it.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

import java.util.List;

/**
 * Description:文章搜索结果
 */
public class SearchArticleResultDto {

    private List<DataBean> data;
    private int totalPages;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class DataBean {

        /**
         * Each hit carries its own id and url beside the fields shown in a list, unlike
         * SearchArticleDto, so a chosen result can be identified from the bean alone.
         */
        private String id;
        private String title;
        private String img;
        private String begintime;
        private String number;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getNumber() {
            return number;
        }

        public String getUrl() {
            return url;
        }
    }
}
