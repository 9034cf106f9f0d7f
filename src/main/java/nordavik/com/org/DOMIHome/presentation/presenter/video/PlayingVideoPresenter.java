/*
 * Declares the playing-page requests, each taking string ids: video details by theme, with or
 * without a member id, recording a play, two order requests, collecting and upvoting.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.video;

/**播放页面
 */
public interface PlayingVideoPresenter {


        /**
         * videoMessage is overloaded; the second form also takes a memberId.
         */
        void videoMessage(String themeId);

        void playVideoAdd(String videoId);

        void alipayKeyOrder(String videoId, String memberId);

        void weixinBeForOrder(String videoId, String memberId);

        void videoCollention(String videoId, String memberId);

        /**
         * The member id comes first here, the reverse of the other two-argument methods.
         */
        void videoUpvot(String memberId, String videoId);

        void videoMessage(String themeId, String memberId);
}
