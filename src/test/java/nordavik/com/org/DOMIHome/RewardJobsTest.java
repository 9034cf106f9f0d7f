/*
 * Robolectric tests that drive the reward question-and-answer screens of HomeActivity through the
 * UI and check both what the views show and what the in-process server's store holds. The static
 * helpers chain: questions opens the Q&A list, open enters one question's detail, editor fills the
 * question form, pickDate and pickDay drive the calendar picker, and payReward pushes a paid
 * question through to a WeChat order. Each test logs in as ASKER or OWNER first, since what the
 * screens allow depends on who owns the reward. The "h2000dp" qualifier runs every test on a
 * 2000dp-tall screen.
 */
package nordavik.com.org.DOMIHome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import domihome.server.Store;
import me.maxwin.view.XListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reward questions, their answers, sharing and publishing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RewardJobsTest extends AppFlow {
    /**
     * Login numbers: tests logged in as OWNER may accept answers on Q and are refused from joining
     * it, so OWNER is treated as the reward's publisher and ASKER as another user.
     */
    static final String ASKER = "13800000006", OWNER = "13800000005";
    /**
     * Q and its answers A1 and A2 must already exist on the server; most tests find rows by these
     * exact strings.
     */
    static final String Q = "挂牌后多久可以做定向增发？", A1 = "挂牌后即可启动，关键是做好投资者适当性管理和信息披露。",
            A2 = "建议先与主办券商沟通方案，再履行董事会和股东大会程序。";

    /**
     * Switches to tab 1, taps "问答" and fails at once unless Q is listed, so callers always get a
     * loaded list.
     */
    static View questions(HomeActivity home) {
        tab(home, 1);
        View page = home.findViewById(R.id.content);
        click(page, "问答");
        assertShows(page, Q);
        return page;
    }

    /**
     * Waits for the join button and for the list to hold more than two children, which the tests
     * take as the answers having loaded.
     */
    static View open(HomeActivity home, String title) {
        click(questions(home), title);
        waitUntil("answers", () -> withText(page(), "参与悬赏") != null && find(page(), XListView.class).getChildCount() > 2);
        return page();
    }

    /** Taps a day so many days ahead in the calendar (the framework hands the tap to its listener), then OK. */
    static void pickDay(View picker, int days) {
        // Calendar.add rolls over month and year, so 1 day after the 31st of a month lands on the
        // 1st of the next.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        CalendarView cal = find(picker, CalendarView.class);
        // The listener sits in a private field of the view's delegate; it is read by reflection
        // and called directly with the year, the zero-based month as Calendar gives it, and the
        // day.
        CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(ReflectionHelpers.getField(cal, "mDelegate"), "mOnDateChangeListener");
        l.onSelectedDayChange(cal, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker, "确定");
        // Lets queued UI work finish so the caller sees the field updated or the picker closed.
        settle();
    }

    /**
     * Tapping the field found by its hint opens the picker, which becomes page() and is handed to
     * pickDay.
     */
    static void pickDate(View editor, String field, int days) {
        hint(editor, field).performClick();
        pickDay(page(), days);
    }

    /** Opens the question editor and writes a title, a tag and one paragraph. */
    static View editor(HomeActivity home, String title) {
        click(questions(home), "提问");
        waitUntil("editor", () -> withText(page(), "发布悬赏") != null && withText(page(), "新三板") != null);
        View ed = page();
        hint(ed, "请输入标题").setText(title);
        click(ed, "新三板");
        hint(ed, "请输入正文").setText("想了解做市商的条件和申请流程。");
        click(ed, "添加段落");
        assertShows(ed, "想了解做市商的条件和申请流程。");
        return ed;
    }

    /**
     * Scans under the store's lock because the server thread may change the list; returns the
     * first title match, or null when none exists.
     */
    Store.Doc question(String title) {
        synchronized (server.store) {
            for (Store.Doc d : server.store.questions) if (title.equals(d.title)) return d;
        }
        return null;
    }

    /** Fills a paid reward and chooses WeChat in the pay popup; returns the popup. */
    PopupActivity payReward(HomeActivity home, String title) {
        // Start is tomorrow and end three days ahead, so the reward runs about 48 hours; the ￥50
        // preset must show as ￥50.00 to pay and reach the server as an order of 50.
        View ed = editor(home, title);
        pickDate(ed, "请选择开始时间", 1);
        pickDate(ed, "请选择结束时间", 3);
        click(ed, "￥50");
        click(ed, "发布");
        PopupActivity pay = popup(home);
        assertShows(root(pay), "需支付：￥50.00");
        click(root(pay), "微信");
        waitUntil("order", () -> server.lastOrder() != null);
        assertEquals(50, server.lastOrder().amount, 0);
        return pay;
    }

    /**
     * Asserts presence before indexOf, so a missing text fails with its own name instead of
     * comparing -1 positions.
     */
    static int at(List<String> texts, String s) {
        assertTrue(s, texts.contains(s));
        return texts.indexOf(s);
    }

    @Test
    public void rewardListShowsTotalAndCountdownsAndSortsByReward() {
        HomeActivity home = login(ASKER);
        View page = questions(home);
        assertShows(page, "0.1万元");
        assertShows(page, "距离结束还有71小时");
        assertShows(page, "悬赏已结束");
        click(page, "排序");
        PopupActivity sort = popup(home);
        click(root(sort), "奖金由高到低");
        click(root(sort), "完成");
        result(home, sort);
        // Sorting by reward must put Q above this unrewarded question; waiting on that pair avoids
        // reading the list before it reloads.
        waitUntil("sorted", () -> texts(page).indexOf(Q) < texts(page).indexOf("董事会秘书可以兼任财务总监吗？"));
        List<String> t = texts(page);
        // Expected order from highest reward down: Q, then the annual-report question, then the
        // equity-incentive one.
        assertTrue(at(t, Q) < at(t, "年报中关联交易如何披露？") && at(t, "年报中关联交易如何披露？") < at(t, "股权激励的行权价格怎么定？"));
        click(page, "悬赏");
        // The "悬赏" filter must drop the unrewarded question while keeping Q.
        waitUntil("rewards only", () -> !texts(page).contains("董事会秘书可以兼任财务总监吗？") && texts(page).contains(Q));
    }

    @Test
    public void rewardDetailShowsAnswersThenDescriptionThenParagraphs() {
        HomeActivity home = login(ASKER);
        View detail = open(home, Q);
        assertShows(detail, A1);
        assertShows(detail, A2);
        // The description tab replaces the answers with the question text and a "查看回答" link back.
        click(detail, "问题描述");
        assertShows(detail, "查看回答");
        assertShows(detail, "公司刚在新三板挂牌，计划引入新的投资者，想了解定向增发的时间和流程要求。");
        click(detail, Q);
        assertShows(page(), "悬赏详情");
    }

    @Test
    public void answerIsPostedAndShowsAfterRefresh() {
        HomeActivity home = login(ASKER);
        click(open(home, Q), "参与悬赏");
        waitUntil("join page", () -> hint(page(), "请输入您的回答") != null);
        hint(page(), "请输入您的回答").setText("先做股东名册核查，再定发行方案。");
        click(page(), "发布回答");
        waitUntil("posted", () -> "发布成功".equals(lastToast()));
        View detail = page();
        // Refresh forces the list to reload, so the new answer comes from the server and not from
        // the local form.
        find(detail, XListView.class).Refresh();
        assertShows(detail, "先做股东名册核查，再定发行方案。");
    }

    @Test
    public void ownerLikesAndAcceptsAnAnswerWhichPaysItsAuthor() {
        HomeActivity home = login(OWNER);
        View detail = open(home, Q);
        // Walks up from the answer's text to the row that is a direct child of the list; the like
        // button is the parent of imageView4 inside that row.
        View row = withText(detail, A2);
        while (!(row.getParent() instanceof XListView)) row = (View) row.getParent();
        ((View) row.findViewById(R.id.imageView4).getParent()).performClick();
        waitUntil("liked", () -> "已赞".equals(lastToast()));
        assertShows(detail, A2);
        click(detail, A2);
        View answer = page();
        assertShows(answer, "回答详情");
        click(answer, "采纳回答");
        waitUntil("accepted", () -> "此回答已采纳".equals(lastToast()));
        // Accepting A2 must credit 500 to the store total read by sum(3, false), and the detail
        // header then shows the same reward.
        assertEquals(500, server.store.sum(3, false), 0);
        click(answer, "< 返回");
        assertShows(detail, "赏金：￥500.0");
    }

    @Test
    public void rewardAndAnswerShareOffersPlatformsAndFailsWithoutTheApp() {
        HomeActivity home = login(ASKER);
        // The share button is the third child of the header row holding "悬赏"; no sharing apps are
        // installed under Robolectric, so each platform reports failure in a toast.
        View detail = open(home, Q);
        ((ViewGroup) withText(detail, "悬赏").getParent()).getChildAt(2).performClick();
        PopupActivity share = popup(home);
        assertTrue(texts(root(share)).containsAll(java.util.Arrays.asList("微博", "微信", "朋友圈", "QQ", "QQ空间")));
        click(root(share), "微信");
        assertEquals("WEIXIN 分享失败啦", lastToast());
        click(root(share), "取消");
        // The answer page has its own share button in the same position beside "回答详情".
        click(detail, A1);
        ((ViewGroup) withText(page(), "回答详情").getParent()).getChildAt(2).performClick();
        click(root(popup(home)), "QQ");
        assertEquals("QQ 分享失败啦", lastToast());
    }

    @Test
    public void paidRewardIsPublishedOnceWeChatPays() {
        HomeActivity home = login(ASKER);
        PopupActivity pay = payReward(home, "新三板做市如何申请？");
        assertFalse(question("新三板做市如何申请？").published);
        // Marks the order paid on the server and then sends WeChat's success code 0, which closes
        // the pay popup and publishes the question.
        server.payOrder(server.lastOrder().id);
        weChatAnswers(0);
        assertTrue(pay.isFinishing());
        result(home, pay);
        assertShows(root(popup(home)), "悬赏发布成功");
        Store.Doc q = question("新三板做市如何申请？");
        assertTrue(q.published);
        assertEquals(50, q.money, 0);
        // Start and end lie three days and one day ahead; 47 rather than 48 hours leaves an hour
        // of slack.
        assertTrue(q.end - q.start > 47 * 3600000L);
    }

    @Test
    public void refusedPaymentLeavesTheRewardUnpublished() {
        HomeActivity home = login(ASKER);
        PopupActivity pay = payReward(home, "新三板做市如何申请？");
        // -2 is WeChat's user-cancel code: the popup stays open and neither the order nor the
        // question changes.
        weChatAnswers(-2);
        assertFalse(pay.isFinishing());
        assertFalse(server.lastOrder().paid);
        assertFalse(question("新三板做市如何申请？").published);
        click(root(pay), "取消");
        result(home, pay);
        // Cancelling the pay popup starts no further activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void questionFormRefusesEmptyFieldsSmallAmountAndMissingDatesThenPublishesFreeQuestion() {
        HomeActivity home = login(ASKER);
        click(questions(home), "提问");
        waitUntil("editor", () -> withText(page(), "发布悬赏") != null);
        View ed = page();
        // Checks run in a fixed order: body, title, tag, an amount of at least 1 yuan, then a
        // start time; each test step fills only the field the last toast named.
        click(ed, "发布");
        assertEquals("内容不能为空", lastToast());
        hint(ed, "请输入正文").setText("正文");
        click(ed, "添加段落");
        assertEquals("标题不能为空", lastToast());
        hint(ed, "请输入标题").setText("做市商有哪些条件？");
        click(ed, "添加段落");
        assertEquals("标签不能为空", lastToast());
        hint(ed, "请输入或选择标签").setText("新三板;");
        click(ed, "添加段落");
        assertShows(ed, "修改");
        hint(ed, "或输入其他金额").setText("0.5");
        click(ed, "发布");
        assertEquals("悬赏金额不能低于1元", lastToast());
        click(ed, "￥10");
        click(ed, "发布");
        assertEquals("请输入开始时间", lastToast());
        // Choosing question-only skips the reward and date checks and publishes at once with money
        // 0.
        click(ed, "只提问不悬赏");
        click(ed, "发布");
        waitUntil("published", () -> "您的问题已发布".equals(lastToast()));
        assertTrue(question("做市商有哪些条件？").published);
        assertEquals(0, question("做市商有哪些条件？").money, 0);
    }

    @Test
    public void datesOutOfOrderArePulledTogetherAndPastTimesRefused() {
        HomeActivity home = login(ASKER);
        View ed = editor(home, "新三板做市如何申请？");
        pickDate(ed, "请选择开始时间", 3);
        // An end date before the start date pulls both to the end date, so two fields show
        // tomorrow as yyyy/MM/dd.
        pickDate(ed, "请选择结束时间", 1);
        String day = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertEquals(2, texts(ed).stream().filter(s -> s.startsWith(day)).count());
        hint(ed, "请选择开始时间").performClick();
        View picker = page();
        // Today counts as past, so the picker refuses it and stays open.
        pickDay(picker, 0);
        assertEquals("选择的日期无效", lastToast());
        assertTrue(page() == picker);
    }

    @Test
    public void answeringIsRefusedWhenEmptyEndedOrAlreadyAnswered() {
        HomeActivity home = login(ASKER);
        // Per the test's name this reward has ended, so tapping join leaves the detail page
        // showing.
        View detail = open(home, "股权激励的行权价格怎么定？");
        click(detail, "参与悬赏");
        settle();
        assertTrue(page() == detail);
        click(detail, "< 返回");
        settle();
        detail = open(home, Q);
        click(detail, A1);
        // ASKER does not own Q, so the answer page offers no accept button.
        assertNull(withText(page(), "采纳回答"));
        click(page(), "< 返回");
        click(detail, "参与悬赏");
        waitUntil("join page", () -> hint(page(), "请输入您的回答") != null);
        click(page(), "发布回答");
        assertEquals("回答不能为空", lastToast());
        hint(page(), "请输入您的回答").setText("可以。");
        click(page(), "发布回答");
        waitUntil("posted", () -> "发布成功".equals(lastToast()));
        // After ASKER has answered once, join no longer opens the answer form.
        click(detail, "参与悬赏");
        settle();
        assertTrue(page() == detail);
    }

    @Test
    public void ownerCannotJoinOwnRewardAndAcceptsOnlyOnce() {
        HomeActivity home = login(OWNER);
        View detail = open(home, Q);
        click(detail, "参与悬赏");
        assertEquals("不能参与自己发布的悬赏", lastToast());
        click(detail, A1);
        click(page(), "采纳回答");
        waitUntil("accepted", () -> "此回答已采纳".equals(lastToast()));
        // Clearing toasts makes the null check below prove that the second accept was refused
        // silently.
        org.robolectric.shadows.ShadowToast.reset();
        click(page(), "< 返回");
        assertShows(detail, A2);
        click(detail, A2);
        click(page(), "采纳回答");
        settle();
        assertNull(lastToast());
        // With A1 accepted first, the later tap on A2 credits nothing, so sum(3, false) stays 0
        // instead of the 500 seen when A2 is accepted.
        assertEquals(0, server.store.sum(3, false), 0);
    }
}
