/*
 * Holds the home screen data in one DataBean with two independent lists: banners (image, caption,
 * link target) and videos (id, name, cover, expert, type name, watch count). Unlike the paged
 * responses here, it has no page total. Getters only; either list stays null if nothing fills it,
 * so check both before iterating.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:首页：轮播图和热门视频
 */
public class DMHomeDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private List<VideoListBean> videoList;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public static class BannerBean {

            private String imageUrl;
            private String bannerInfo;
            /**
             * This is the link to follow when the banner is tapped. It may be null when unfilled,
             * so check it before opening.
             */
            private String redirectToUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getBannerInfo() {
                return bannerInfo;
            }

            public String getRedirectToUrl() {
                return redirectToUrl;
            }
        }

        public static class VideoListBean {

            private String videoId;
            private String videoName;
            private String videoCover;
            private String expertName;
            private String videoTypeName;
            /**
             * This count is an int, unlike the string counts elsewhere, so a missing value reads
             * as 0.
             */
            private int watchTimes;

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getVideoTypeName() {
                return videoTypeName;
            }

            public int getWatchTimes() {
                return watchTimes;
            }
        }
    }
}
