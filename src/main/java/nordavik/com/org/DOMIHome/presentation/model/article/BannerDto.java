/*
 * Holds the banner list; each DataBean has getters and setters, so entries can be built or edited
 * in code as well as read from a reply.
 */
package nordavik.com.org.DOMIHome.presentation.model.article;

import java.util.List;

/**
 * Description:轮播图列表
 */
public class BannerDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Fields start null, and a bean made in code keeps null for any setter not called.
         */
        private String img;
        private String info;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
