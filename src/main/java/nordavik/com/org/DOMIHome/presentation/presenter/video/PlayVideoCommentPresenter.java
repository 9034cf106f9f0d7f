/*
 * Contract for loading one page of a video's comments.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/**十条评论
 */
public interface PlayVideoCommentPresenter {

    void playVideoCommentTen(String videoId, int page);
}
