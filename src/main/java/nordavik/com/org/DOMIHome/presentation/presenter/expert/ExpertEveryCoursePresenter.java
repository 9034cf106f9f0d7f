/*
 * Declares paged video and audio course requests for a collection, plus a play-count increment.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

public interface ExpertEveryCoursePresenter {
    void expertEveryVideoCourse(String id, int page);

    void expertEveryAudioCourse(String id, int page);

    void playAudioAdd( String audioId);
}
