/*
 * Holds one page of the videos in a single theme. DataBean gives the video list and the total page
 * count, and each video has an id, name, cover, expert name and creation time, all as strings.
 * Getters only; unfilled fields read as null, and the page count as 0.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:专题中的视频
 */
public class HotPlayEveryDto {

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

            private String videoId;
            private String videoName;
            private String videoCover;
            private String expertName;
            /**
             * The creation time is kept as the received string.
             */
            private String createAt;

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

            public String getCreateAt() {
                return createAt;
            }
        }
    }
}
