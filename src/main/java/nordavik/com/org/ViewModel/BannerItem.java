/*
 * Plain holder of one home banner, with no binding or behaviour of its own. Its accessors only
 * store and return fields, and the value of tid decides whether url or videoId is the one that
 * matters.
 */
package nordavik.com.org.ViewModel;

/**
 * Home banner: tid 32 carries a web url, tid 33 the id of a video.
 */
public class BannerItem {

    private String img;
    private int tid;
    private String url;
    private int videoId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
