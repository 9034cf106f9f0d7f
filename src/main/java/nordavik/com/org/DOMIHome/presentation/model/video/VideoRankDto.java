/*
 * Holds a video ranking as a flat list of entries at the top level, not wrapped in a DataBean like
 * most lists here, with the page total named totalPages. Each entry has an id, name, image, expert
 * name, type name and count, all strings.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:视频排行
 */
public class VideoRankDto {

    private List<DataBean> data;
    private int totalPages;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class DataBean {

        private String id;
        private String vedioname;
        private String img;
        private String expertname;
        private String type_name;
        private String numbers;

        public String getId() {
            return id;
        }

        public String getVedioname() {
            return vedioname;
        }

        public String getImg() {
            return img;
        }

        public String getExpertname() {
            return expertname;
        }

        public String getType_name() {
            return type_name;
        }

        public String getNumbers() {
            return numbers;
        }
    }
}
