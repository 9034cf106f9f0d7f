/*
 * Callbacks the video list presenter uses to report a loaded page with its page count, a failure
 * with a message, or an error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.video.CollectionVideoListDto;

import java.util.List;

public interface CollectionVideoIView {
    void responseCollectionVideoSuccess(List<CollectionVideoListDto.DataBean.VideoListBean> videoListBean, int totalPages);

    void responseCollectionVideoFailed(String message);

    void responseCollectionVideoError();
}
