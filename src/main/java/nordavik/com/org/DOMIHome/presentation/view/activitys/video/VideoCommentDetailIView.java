/*
 * Callback contract a video comment detail screen implements to receive the results of loading a
 * page of comments and of publishing a comment, each reported as success, failure with a message,
 * or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.video;

import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;

import java.util.List;

public interface VideoCommentDetailIView {

    void responseCommentListSuccess(List<VideoCommentDto.DataBean.VideoListBean> dataBeen,int totalPageNumber);

    void responseCommentListFailed(String message);

    void responseCommentListError();

    void responsePublishCommentSuccess(String message);

    void responsePublishCommentFailed(String message);

    void responsePublishCommentError();
}
