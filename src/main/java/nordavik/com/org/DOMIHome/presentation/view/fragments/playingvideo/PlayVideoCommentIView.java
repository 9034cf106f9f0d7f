/*
 * Callbacks the comment presenter uses to report a loaded comment list, a failure message, or an
 * error with no details.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo;

import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;

import java.util.List;

public interface PlayVideoCommentIView {
    void responseCommentTenSuccess(List<VideoCommentDto.DataBean.VideoListBean> dataBeen);
    void responseCommentTenFailed(String message);
    void responseCommentTenError();
}
