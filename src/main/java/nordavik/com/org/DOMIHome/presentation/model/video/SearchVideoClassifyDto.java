/*
 * Holds a list of video category entries for hot searches, and each entry exposes only its
 * type_name.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:热门搜索的视频分类
 */
public class SearchVideoClassifyDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type_name;

        public String getType_name() {
            return type_name;
        }
    }
}
