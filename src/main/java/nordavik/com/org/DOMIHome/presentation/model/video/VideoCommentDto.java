/*
 * Holds one page of comments on a video. DataBean gives the list, which is named videoList
 * although its entries are comments, and the total page count. Each entry has the comment text,
 * its creation time and the commenter's nickname and avatar, all as strings. Getters only.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.util.List;

/**
 * Description:视频评论列表
 */
public class VideoCommentDto {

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

            private String comment;
            /**
             * The time is kept as received text.
             */
            private String createdTime;
            private String memberNickName;
            private String memberAvatar;

            public String getComment() {
                return comment;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getMemberNickName() {
                return memberNickName;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }
        }
    }
}
