/*
 * Unwraps one page of an album's video lessons: data holds videoList and totalPageNumber, and each
 * VideoListBean has getters only, with every value a string.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:专辑中的视频课程
 */
public class CourseEveyVideoDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<VideoListBean> videoList;
        private int totalPageNumber;

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class VideoListBean {

            /**
             * With no setters, a bean keeps null for any key the reply leaves out, so a missing
             * videoUrl reaches callers as null.
             */
            private String videoId;
            private String videoName;
            private String videoCover;
            private String videoLength;
            private String videoPrice;
            private String videoUrl;
            /**
             * A string here but an int in CollectionArticleListDto, so the same name cannot be
             * treated as one type across models.
             */
            private String watchNumbers;

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getVideoLength() {
                return videoLength;
            }

            public String getVideoPrice() {
                return videoPrice;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getWatchNumbers() {
                return watchNumbers;
            }
        }
    }
}
