/*
 * Holds the user's collected videos: a message string beside a DataBean with one page of videos
 * and the total page count. Each video gives its id, name, cover and length as strings. Getters
 * only; unfilled fields read as null, and the page count as 0.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:收藏的视频列表
 */
public class CollectionVideoListDto {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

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
            /**
             * The length is text, so any duration arithmetic must parse it first.
             */
            private String videoLength;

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
        }
    }
}
