/*
 * Callbacks for a paged expert-list load. Success passes one page of experts plus the total page
 * count; failure carries a message, and error carries none.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.AttentionDto;

import java.util.List;

public interface AttentionIView {

    void responseAttentionSuccess(List<AttentionDto.DataBean.ExpertListBean> followBeen,int totalPageCount);
    void responseAttentionFailed(String message);
    void responseAttentionError();
}
