/*
 * Represents a single search hit as a plain mutable bean: cover image, video name, expert name,
 * tag and watch count, each with a getter and a setter, so code can build entries itself. It
 * carries no video id, unlike the VideoListBean in SearchVideoResultDto.
 */
package nordavik.com.org.DOMIHome.presentation.model.video;

/**
 * Description:搜索结果中的一个视频
 */
public class SearchVideoDto {

    private String coverImage;
    private String videoName;
    private String expertName;
    private String tag;
    /**
     * Defaults to 0 until it is set.
     */
    private int watchTimes;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getWatchTimes() {
        return watchTimes;
    }

    public void setWatchTimes(int watchTimes) {
        this.watchTimes = watchTimes;
    }
}
