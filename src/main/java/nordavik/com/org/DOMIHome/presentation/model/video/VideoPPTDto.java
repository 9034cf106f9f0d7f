/*
 * Holds the slide images for a video: a storage domain plus a list of page and image pairs.
 * Getters only.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:视频的 PPT 图片，由 pptFile 的 JSON 解析
 */
public class VideoPPTDto {

    private String ossDomain;
    private List<PPTBean> imageList;

    public String getOssDomain() {
        return ossDomain;
    }

    public List<PPTBean> getImageList() {
        return imageList;
    }

    public static class PPTBean {

        private String page;
        /**
         * The image is stored apart from ossDomain, and joining the two into a full address is
         * left to the caller.
         */
        private String image;

        public String getPage() {
            return page;
        }

        public String getImage() {
            return image;
        }
    }
}
