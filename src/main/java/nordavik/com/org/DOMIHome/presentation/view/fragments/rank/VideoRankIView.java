/*
 * Callbacks that deliver a loaded page of the video ranking with its total page count, a failure
 * message, or an error to the list screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.rank;

import nordavik.com.org.DOMIHome.presentation.model.video.VideoRankDto;

import java.util.List;

public interface VideoRankIView {
    void responseVideoRankSuccess(List<VideoRankDto.DataBean> videoList, int totalPages);


    void responseVideoRankFailed(String message);

    void responseVideoRankError();
}
