/*
 * Holds one lesson in a form shared by audio and video, with getters and setters; ifAudioPlay is
 * extra local state that neither AudioListBean nor VideoListBean has.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

/**
 * Description:专辑中的一节课程（视频或音频）
 */
public class CourseEveyDto {

    private String courseId;
    private String courseName;
    private String courseCover;
    private String courseLength;
    private String courseUrl;
    /**
     * coursePrice and watchNumbers have setters but no getters, so values put there cannot be read
     * back through this class's methods.
     */
    private String coursePrice;
    private String watchNumbers;
    /**
     * Defaults to false, so a new item counts as not playing until setIfAudioPlay(true) is called.
     */
    private boolean ifAudioPlay;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getCourseLength() {
        return courseLength;
    }

    public void setCourseLength(String courseLength) {
        this.courseLength = courseLength;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public void setWatchNumbers(String watchNumbers) {
        this.watchNumbers = watchNumbers;
    }

    public boolean isIfAudioPlay() {
        return ifAudioPlay;
    }

    public void setIfAudioPlay(boolean ifAudioPlay) {
        this.ifAudioPlay = ifAudioPlay;
    }
}
