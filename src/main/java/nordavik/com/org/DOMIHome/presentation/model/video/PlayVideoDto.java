/*
 * Holds a video-playback response: a status code, a message and a DataBean with the video's
 * details, the viewer's state flags and a list of other items in the same collection. All three
 * classes are plain mutable beans with one private field and a getter/setter pair per value, and
 * no logic of their own. If this is read with Gson, the way the presenter in this document reads
 * its responses, each field name must match its JSON key. Every nested type also implements
 * Serializable, so the whole tree can be serialized together.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

import java.io.Serializable;
import java.util.List;

/**
 * Description:视频播放对象
 */
public class PlayVideoDto implements Serializable {

    /**
     * Status code of the response; it stays 0 if never set, since an int field cannot be null.
     */
    private int code;
    /**
     * Null until setData is called, so check it before reading any video detail.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Video details. String fields stay null when they are not set. The int flags (isCollected,
     * isUpvoted, isUseCoupon, isToplay) default to 0, so an unset flag cannot be told apart from
     * one set to 0. Price, duration and upvote count are kept as strings, so no number parsing
     * happens here and callers must convert them before any arithmetic.
     */
    public static class DataBean implements Serializable {
        /**
         * 视频ID
         */
        private String videoId;

        /**
         * 视频路径
         */
        private String videoUrl;

        /**
         * 视频图片
         */
        private String videoCover;

        /**
         * 视频简介
         */
        private String videoIntro;

        /**
         * 视频标题
         */
        private String videoTitle;

        /**
         * 视频价格
         */
        private String videoPrice;

        /**
         * 视频时长
         */
        private String lengthOfTime;

        /**
         * ppt 图片
         */
        private String pptCover;

        /**
         * ppt 路径
         */
        private String pptFile;

        /**
         * 专家id
         */
        private String expertId;

        /**
         * 专家姓名
         */
        private String expertName;

        /**
         * 自定义集合名称
         */
        private String collectName;


        /**
         * 是否收藏
         */
        private int isCollected;

        /**
         * 是否点赞
         */
        private int isUpvoted;

        /**
         * 是否使用优惠券
         */
        private int isUseCoupon;

        /**
         * 是否可以播放视频
         */
        private int isToplay;

        /**
         * 点赞数
         */
        private String upvoteNumber;


        /**
         * 自定义集合列表
         */
        private List<CollectVideosBean> collectVideos;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getVideoIntro() {
            return videoIntro;
        }

        public void setVideoIntro(String videoIntro) {
            this.videoIntro = videoIntro;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(String videoPrice) {
            this.videoPrice = videoPrice;
        }

        public String getLengthOfTime() {
            return lengthOfTime;
        }

        public void setLengthOfTime(String lengthOfTime) {
            this.lengthOfTime = lengthOfTime;
        }

        public String getPptCover() {
            return pptCover;
        }

        public void setPptCover(String pptCover) {
            this.pptCover = pptCover;
        }

        public String getPptFile() {
            return pptFile;
        }

        public void setPptFile(String pptFile) {
            this.pptFile = pptFile;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        /**
         * Returned as a raw int; this class gives its values no meaning, so callers decide which
         * value counts as collected.
         */
        public int getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(int isCollected) {
            this.isCollected = isCollected;
        }

        public int getIsUpvoted() {
            return isUpvoted;
        }

        public void setIsUpvoted(int isUpvoted) {
            this.isUpvoted = isUpvoted;
        }

        public int getIsUseCoupon() {
            return isUseCoupon;
        }

        public void setIsUseCoupon(int isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        /**
         * Follows the same int convention as the other flags; the class itself never blocks
         * playback based on it.
         */
        public int getIsToplay() {
            return isToplay;
        }

        public void setIsToplay(int isToplay) {
            this.isToplay = isToplay;
        }

        public String getUpvoteNumber() {
            return upvoteNumber;
        }

        public void setUpvoteNumber(String upvoteNumber) {
            this.upvoteNumber = upvoteNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean; it is null when never set.
         */
        public List<CollectVideosBean> getCollectVideos() {
            return collectVideos;
        }

        /**
         * Keeps the caller's list reference as it is, so later changes to that list are visible
         * through getCollectVideos.
         */
        public void setCollectVideos(List<CollectVideosBean> collectVideos) {
            this.collectVideos = collectVideos;
        }

        /**
         * Holds only an id and a title per entry; both stay null when not set.
         */
        public static class CollectVideosBean implements Serializable {
            private String collectVideoId;
            private String collectVideoTitle;

            public String getCollectVideoTitle() {
                return collectVideoTitle;
            }

            public void setCollectVideoTitle(String collectVideoTitle) {
                this.collectVideoTitle = collectVideoTitle;
            }

            public String getCollectVideoId() {
                return collectVideoId;
            }

            public void setCollectVideoId(String collectVideoId) {
                this.collectVideoId = collectVideoId;
            }
        }
    }
}
