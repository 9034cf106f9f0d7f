/*
 * Holds one page of push messages. DataBean gives the message list and the total page count, and
 * each message has a title, content, a link and a push time, all as strings. Getters only;
 * unfilled fields read as null.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:推送消息列表
 */
public class PushMessageDto {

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

            private String title;
            private String content;
            private String url;
            /**
             * The push time stays a string, in whatever format the source sent.
             */
            private String pushAt;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getUrl() {
                return url;
            }

            public String getPushAt() {
                return pushAt;
            }
        }
    }
}
