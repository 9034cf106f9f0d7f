/*
 * Holds one page of article entries plus totalPages, which callers can compare with the current
 * page to tell whether more remain.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

import java.util.List;

/**
 * Description:资讯文章列表
 */
public class ArticleDto {

    private List<DataBean> data;
    private int totalPages;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class DataBean {

        private String title;
        private String img;
        private String begintime;
        /**
         * number is a string, so any count it holds is shown as received and must be parsed before
         * arithmetic.
         */
        private String number;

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
    }
}
