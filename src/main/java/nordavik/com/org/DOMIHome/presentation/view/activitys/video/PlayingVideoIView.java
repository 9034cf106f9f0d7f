/*
 * Callbacks through which the presenter hands results back to the video page, grouped by request:
 * video details, collect, upvote, WeChat prepay order and Alipay order, each with success, failure
 * and error variants.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.video;

import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.video.PlayVideoDto;

import java.util.List;

public interface PlayingVideoIView {

    void responseVideoMessageSuccess(PlayVideoDto.DataBean dataBean);

    void responseVideoMessageFailed(String failedInfo);

    void responseVideoMessageError();

    void responseVideoCollectionSuccess(String message);
    void responseVideoCollectionFailed(String message);
    void responseVideoCollectionError();

    void responseVideoUpvotSuccess(String message);
    void responseVideoUpvotFailed(String message);
    void responseVideoUpvotError();


    /**
     * The success callback receives a list, of which the activity reads only the first entry.
     */
    void responseWeiXinBeforOrderSuccess(List<WeiXinInfoDto.DataBean> dataBean);
    void responseWeiXinBeforOrderFailed(String s);
    void responseWeiXinBeforOrderError(String s);

    void responseAlipayOrderSuccess(String s);
    void responseAlipayOrderFailed(String s);
    void responseAlipayOrderError(String s);
}
