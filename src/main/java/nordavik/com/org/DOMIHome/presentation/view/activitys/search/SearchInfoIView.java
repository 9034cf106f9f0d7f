/*
 * Callbacks through which the search presenter returns the video category list, or a failure, to
 * the search screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.search;

import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoClassifyDto;

import java.util.List;

public interface SearchInfoIView {
    void responseSearchVideoListSuccess(List<SearchVideoClassifyDto.DataBean> dataBean);
    void responseSearchVideoListFailed(String error_msg);
    void responseSearchVideoListError();
}
