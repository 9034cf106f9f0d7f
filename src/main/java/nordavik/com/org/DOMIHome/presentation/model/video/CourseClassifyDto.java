/*
 * Holds one page of videos for a category. DataBean gives the video list and the total page count,
 * and each video has an id, name, cover image, expert name and length of time, all as strings.
 * Getters only; unfilled fields stay null.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:分类下的视频列表
 */
public class CourseClassifyDto {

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
            private String coverImage;
            private String expertName;
            /**
             * The duration stays a string, with no unit or format enforced here.
             */
            private String lengthOfTime;

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getExpertName() {
                return expertName;
            }

            public String getLengthOfTime() {
                return lengthOfTime;
            }
        }
    }
}
