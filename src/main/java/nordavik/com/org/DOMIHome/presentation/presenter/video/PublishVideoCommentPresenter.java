/*
 * Declares the two comment operations: loading a page of comments and posting one.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/**
 * func:视频评论接口-方法声明
 */
public interface PublishVideoCommentPresenter {
    void getVideoCommentList(String videoId,int pageNo);
    void publishVideoComment(String videoId,String commentContent);
}
