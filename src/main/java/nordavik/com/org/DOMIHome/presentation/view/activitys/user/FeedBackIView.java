/*
 * Callbacks for the outcome of a feedback submission: success or failure with a message, or an
 * error with none.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

/**
 * 意见反馈View层
 */
public interface FeedBackIView {
    void responseFeedBackSuccess(String message);
    void responseFeedBackFailed(String message);
    void responseFeedBackError();
}
