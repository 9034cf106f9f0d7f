/*
 * Drives the learn tab: banners, category lists, video details with lecture notes and full screen,
 * the pay dialog with points, WeChat and Alipay, and the like, collect, share, follow, comment and
 * reply actions. openVideo waits until the top fragment is a VideoFragment showing the name. Later
 * helpers find buttons by walking from a label to fixed child positions. Store reads and changes
 * happen under server.store's monitor. Orders are completed on the server with payOrder and
 * reported back to the client with weChatAnswers.
 */
package nordavik.com.org.DOMIHome;

import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import domihome.server.Store;
import nordavik.com.org.DOMIHome.Fragments.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The LEARN tab, course videos and their pay dialog, notes, likes, shares, follows and comments. */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest extends AppFlow {
    /**
     * PHONE cannot buy a video with points in these tests. RICH buys one with points and keeps
     * 370.
     */
    static final String PHONE = "13912345678", RICH = "13800000005";
    /**
     * FREE starts playing at once. PAID opens the pay dialog first.
     */
    static final String FREE = "新三板挂牌流程全解析", PAID = "挂牌后的持续督导要点";

    static View learn(HomeActivity home, String text) {
        View root = home.findViewById(R.id.content);
        // Checking for text first means callers only search a tab that has loaded.
        assertShows(root, text);
        return root;
    }

    static boolean on(String text) {
        View v = top().getView();
        // The top fragment's view can be null while it is being created, and that counts as not
        // there yet.
        return v != null && texts(v).contains(text);
    }

    static View openVideo(HomeActivity home, String name) {
        click(learn(home, name), name);
        // Requiring both the fragment type and the name avoids taking a VideoFragment that still
        // shows another video.
        waitUntil("detail of " + name, () -> top() instanceof VideoFragment && on(name));
        return top().getView();
    }

    static PopupActivity payDialog(HomeActivity home, View video) {
        video.findViewById(R.id.btn_start).performClick();
        // On a video not yet paid for, start opens the pay popup instead of playing.
        return popup(home);
    }

    static void plays(View video) {
        video.findViewById(R.id.btn_start).performClick();
        waitUntil("video playing", () -> ((VideoView) video.findViewById(R.id.vv_view)).isPlaying());
    }

    /** The like, collect and share counts under the video. */
    static ViewGroup actions(View video) {
        // The share label's grandparent holds the like, collect and share boxes at indexes 0, 1
        // and 2.
        return (ViewGroup) withText(video, "分享").getParent().getParent();
    }

    static String count(View video, int action) {
        ViewGroup box = (ViewGroup) actions(video).getChildAt(action);
        // The last child of each action box is its count text.
        return ((TextView) box.getChildAt(box.getChildCount() - 1)).getText().toString();
    }

    /** The like button of the first seeded comment. */
    static ViewGroup commentLike(View video) {
        ViewGroup row = (ViewGroup) withText(video, "讲得很清楚，收获很大！").getParent();
        // The like box is child 3 of the row's child 2. Its child 1 holds the like count.
        return (ViewGroup) ((ViewGroup) row.getChildAt(2)).getChildAt(3);
    }

    static EditText input(View page, String button) {
        // A text input is the first child of the row that holds its button.
        return (EditText) ((ViewGroup) withText(page, button).getParent()).getChildAt(0);
    }

    int uid(String phone) {
        synchronized (server.store) { return server.store.userByPhone(phone).uid; }
    }

    @Test
    public void bannersOpenTheirVideoOrWebPage() {
        HomeActivity home = login(PHONE);
        ViewPager pager = ((RollPagerView) home.findViewById(R.id.normal_view_pager)).getViewPager();
        // Waits for more than one page, so that pages 0 and 1 both exist before they are tapped.
        waitUntil("banners", () -> pager.getChildCount() > 1);
        pager.getChildAt(0).performClick();
        waitUntil("banner video", () -> top() instanceof VideoFragment && on(FREE));
        home.onBackPressed();
        pager.getChildAt(1).performClick();
        // The second banner opens a web page. Its WebView is the page's second child, and it must
        // have loaded the server's page 1.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) page()).getChildAt(1);
        assertEquals(server.url() + "/page/1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void learnTabShowsMenusAndVideosAndReloadsWhenReselected() {
        HomeActivity home = login(PHONE);
        View root = learn(home, FREE);
        assertTrue(texts(root).containsAll(Arrays.asList("新三板", "IPO实务", "公司治理", "全部", "三会运作与公司治理", "张敏")));
        // Renaming video 1 in the store and then reselecting the tab must show the new name. This
        // proves the tab reloads rather than keeping its first list.
        synchronized (server.store) { server.store.video(1).videoname = "新三板挂牌流程（修订）"; }
        tab(home, 2);
        tab(home, 0);
        assertShows(root, "新三板挂牌流程（修订）");
    }

    @Test
    public void categoryListsItsOwnVideos() {
        HomeActivity home = login(PHONE);
        click(learn(home, "IPO实务"), "IPO实务");
        assertShows(page(), "招股说明书撰写实务");
        assertTrue(texts(page()).containsAll(Arrays.asList("IPO实务", "IPO审核问询应对")));
        // A category page lists only its own videos, so FREE is absent.
        assertFalse(texts(page()).contains(FREE));
    }

    @Test
    public void allCategoriesPopupOpensThePickedOneAndCancelOpensNothing() {
        HomeActivity home = login(PHONE);
        View root = learn(home, "全部");
        click(root, "全部");
        PopupActivity filter = popup(home);
        click(root(filter), "取消");
        result(home, filter);
        // Cancelling the filter popup opens nothing, and HomeFragment stays on top.
        assertTrue(top() instanceof nordavik.com.org.DOMIHome.Fragments.HomeFragment);
        click(root, "全部");
        filter = popup(home);
        click(root(filter), "并购重组");
        result(home, filter);
        assertShows(page(), "上市公司并购重组实操");
        assertFalse(texts(page()).contains(FREE));
    }

    @Test
    public void freeVideosListsOnlyFreeOnes() {
        HomeActivity home = login(PHONE);
        click(learn(home, "免费视频"), "免费视频");
        assertShows(page(), "临时公告的编制与披露");
        assertShows(page(), "免费试听");
        assertTrue(texts(page()).contains(FREE));
        assertFalse(texts(page()).contains(PAID));
    }

    @Test
    public void paidVideoPlaysAfterBuyingItWithPoints() {
        HomeActivity home = login(RICH);
        View video = openVideo(home, PAID);
        PopupActivity pay = payDialog(home, video);
        // The dialog shows the single-video price with its points alternative, plus the season and
        // all-video prices.
        assertTrue(texts(root(pay)).containsAll(Arrays.asList("￥49.00", "或490积分", "￥299.00", "￥999.00")));
        click(root(pay), "积分");
        // Paying with points first asks for confirmation in an alert dialog.
        waitUntil("confirm", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        waitUntil("paid", pay::isFinishing);
        assertEquals("支付成功", lastToast());
        plays(video);
        // After payment, start plays the video rather than opening another popup.
        assertNull(shadowOf(home).getNextStartedActivity());
        synchronized (server.store) { assertEquals(370, server.store.sum(uid(RICH), true), 0.001); }
    }

    @Test
    public void freeVideoPlaysWithItsLectureNotesWhichEnlargeOnTap() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        View pdf = video.findViewById(R.id.pdf_view);
        plays(video);
        assertNull(shadowOf(home).getNextStartedActivity());
        // The notes view's file field is set once the PDF has been fetched, and the cover over it
        // is then hidden.
        waitUntil("notes shown", () -> ReflectionHelpers.getField(pdf, "file") != null);
        assertEquals(View.GONE, video.findViewById(R.id.pdfCover).getVisibility());
        pdf.performClick();
        // Each tap toggles the notes between full width and 300.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, pdf.getLayoutParams().width);
        pdf.performClick();
        assertEquals(300, pdf.getLayoutParams().width);
    }

    @Test
    public void fullScreenHidesTheBarsAndBackLeavesIt() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        // In portrait, the player ends above the bottom of the page.
        assertTrue("player on screen", video.findViewById(R.id.activity_main).getBottom() < video.getHeight());
        video.findViewById(R.id.tv_switch).performClick();
        settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
        assertEquals(View.GONE, video.findViewById(R.id.topBar).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.courseTabs).getVisibility());
        // Back first leaves full screen: orientation and bars return, and the VideoFragment stays
        // on top instead of being popped.
        home.onBackPressed();
        settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, home.getRequestedOrientation());
        assertEquals(View.VISIBLE, video.findViewById(R.id.topBar).getVisibility());
        // the player gets its small-screen width back
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, video.findViewById(R.id.vv_view).getLayoutParams().width);
        assertTrue(top() instanceof VideoFragment);
    }

    @Test
    public void likeCountsTheLike() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        actions(video).getChildAt(0).performClick();
        waitUntil("like count", () -> count(video, 0).equals("1"));
        synchronized (server.store) { assertTrue(server.store.video(1).likes.contains(uid(PHONE))); }
    }

    @Test
    public void collectAndUncollect() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        actions(video).getChildAt(1).performClick();
        waitUntil("collected", () -> count(video, 1).equals("1"));
        actions(video).getChildAt(1).performClick();
        waitUntil("uncollected", () -> count(video, 1).equals("0"));
        // The second tap undoes the collection, so collectCount for "v" 1 ends at 0.
        synchronized (server.store) { assertEquals(0, server.store.collectCount("v", 1)); }
    }

    @Test
    public void shareFailsWithoutTheAppAndCountsOnceShared() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        actions(video).getChildAt(2).performClick();
        PopupActivity sheet = popup(home);
        assertTrue(texts(root(sheet)).containsAll(Arrays.asList("微博", "微信", "朋友圈", "QQ", "QQ空间")));
        click(root(sheet), "微信");
        assertEquals("WEIXIN 分享失败啦", lastToast());
        // The failed share leaves the sheet open.
        assertFalse(sheet.isFinishing());
        // the share SDK reports a share made
        ((UMShareListener) ReflectionHelpers.getField(ReflectionHelpers.getStaticField(PopupActivity.class, "dataModel"), "umShareListener")).onResult(SHARE_MEDIA.WEIXIN);
        assertTrue(sheet.isFinishing());
        waitUntil("share count", () -> count(video, 2).equals("1"));
    }

    @Test
    public void followAndUnfollowTheSpeaker() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        click(video, "+ 关注");
        assertShows(video, "已关注");
        synchronized (server.store) { assertTrue(server.store.follows(uid(PHONE), 1)); }
        click(video, "已关注");
        assertShows(video, "+ 关注");
        synchronized (server.store) { assertFalse(server.store.follows(uid(PHONE), 1)); }
    }

    @Test
    public void commentAppearsInTheList() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        withText(video, "评论").performClick();
        assertShows(video, "讲得很清楚，收获很大！");
        input(video, "发送").setText("很实用");
        click(video, "发送");
        assertShows(video, "很实用");
        // The new comment appears with a default name that ends in the last four digits of PHONE.
        assertShows(video, "用户5678");
    }

    @Test
    public void relatedVideosAndCourseMenusOpen() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        assertShows(video, PAID);
        // The related list shows PAID but not the IPO category video.
        assertFalse(texts(video).contains("IPO审核问询应对"));
        click(video, PAID);
        // Waits for a new fragment view that shows PAID's description, not just any change.
        waitUntil("related video", () -> top().getView() != video && on("持续督导期间董秘需要关注的事项。"));
        click(page(), "IPO实务");
        assertShows(page(), "招股说明书撰写实务");
    }

    @Test
    public void repliesShowAndANewReplyCounts() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        withText(video, "评论").performClick();
        assertShows(video, "讲得很清楚，收获很大！");
        click(video, "讲得很清楚，收获很大！");
        View replies = page();
        assertShows(replies, "谢谢支持，后续会补充更多案例。");
        input(replies, "回复").setText("同感");
        click(replies, "回复");
        assertShows(replies, "同感");
        home.onBackPressed();
        // After going back, the comment row shows 2 replies: the seeded one plus the new one.
        waitUntil("reply count", () -> texts((View) withText(video, "讲得很清楚，收获很大！").getParent()).contains("2"));
    }

    @Test
    public void commentLikeCounts() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        withText(video, "评论").performClick();
        assertShows(video, "讲得很清楚，收获很大！");
        commentLike(video).performClick();
        // The seeded comment's like count goes to 2 after this like.
        waitUntil("like count", () -> ((TextView) commentLike(video).getChildAt(1)).getText().toString().equals("2"));
    }

    @Test
    public void emptyCommentOrReplyIsNotSent() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, FREE);
        withText(video, "评论").performClick();
        assertShows(video, "讲得很清楚，收获很大！");
        click(video, "发送");
        assertEquals("评论内容不能为空", lastToast());
        click(video, "讲得很清楚，收获很大！");
        click(page(), "回复");
        assertEquals("评论内容不能为空", lastToast());
        settle();
        synchronized (server.store) {
            assertEquals(2, server.store.commentCount("v", 1));
            // Empty text sends nothing, so the store keeps its 2 seeded comments and 2 seeded
            // replies.
            assertEquals(2, server.store.replies.size());
        }
    }

    @Test
    public void pointsPayOnlyForOneVideoAndOnlyWithEnoughPoints() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, PAID);
        PopupActivity pay = payDialog(home, video);
        click(root(pay), "购买本季视频");
        click(root(pay), "积分");
        // The season package cannot be paid with points. The refusal comes as a toast, and no
        // confirmation dialog opens.
        waitUntil("refused", () -> "\u4e0d\u652f\u6301\u79ef\u5206\u652f\u4ed8".equals(lastToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(root(pay), "购买本视频");
        click(root(pay), "积分");
        waitUntil("confirm", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirm();
        // For PHONE, confirming a points payment for one video completes nothing. The dialog stays
        // open, start brings the pay dialog back, and no purchase is stored.
        settle();
        assertFalse(pay.isFinishing());
        click(root(pay), "取消");
        assertNotNull(payDialog(home, video));
        synchronized (server.store) { assertTrue(server.store.purchases.isEmpty()); }
    }

    @Test
    public void weChatSeasonPaymentPlaysOnlyOnceWeChatReportsItPaid() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, "IPO审核问询应对");
        PopupActivity pay = payDialog(home, video);
        click(root(pay), "购买本季视频");
        click(root(pay), "微信");
        waitUntil("order", () -> server.lastOrder() != null);
        Store.Order order = server.lastOrder();
        // The season package paid by WeChat orders method "wx", buytype "jd", amount 399.0.
        assertEquals(Arrays.asList("wx", "jd", 399.0), Arrays.asList(order.method, order.buytype, order.amount));
        // Code -2 leaves the dialog open. Only after payOrder and code 0 does it close with the
        // success toast.
        weChatAnswers(-2);
        assertFalse(pay.isFinishing());
        server.payOrder(order.id);
        weChatAnswers(0);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", lastToast());
        plays(video);
    }

    @Test
    public void alipayOrdersTheChosenPackageAndAnswersUnpaidUntilPaid() {
        HomeActivity home = login(PHONE);
        View video = openVideo(home, PAID);
        PopupActivity pay = payDialog(home, video);
        click(root(pay), "购买全部视频");
        click(root(pay), "支付宝");
        waitUntil("order", () -> server.lastOrder() != null);
        Store.Order order = server.lastOrder();
        // The all-video package paid by Alipay orders method "ali", buytype "qb", amount 999.0.
        assertEquals(Arrays.asList("ali", "qb", 999.0), Arrays.asList(order.method, order.buytype, order.amount));
        settle();
        // Until the order is paid on the server, the dialog stays open.
        assertFalse(pay.isFinishing());
        server.payOrder(order.id);
        click(root(pay), "取消");
        home.onBackPressed();
        // Once the all-video order is paid, another paid video plays with no pay popup.
        plays(openVideo(home, "IPO审核问询应对"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
