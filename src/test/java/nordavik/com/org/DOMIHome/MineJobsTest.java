/*
 * Exercises the third home tab and each page it opens, logging in a seeded user and reaching pages
 * by clicking the text they show. Pages are fragments pushed inside the home activity. top() and
 * model() read the current page and its view model. picker() and back() replay by hand the
 * start-for-result round trip between HomeActivity and a PopupActivity. Tests seed or inspect the
 * fake server's store, taking its lock where they change it, and assert on both the screen and the
 * stored rows.
 */
package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import domihome.server.Store;
import me.maxwin.view.XListView;
import nordavik.com.org.DOMIHome.Fragments.HomeFragment;
import nordavik.com.org.ViewModel.AnswerItem;
import nordavik.com.org.ViewModel.MyAccountModel;
import nordavik.com.org.ViewModel.MyScoreModel;
import nordavik.com.org.ViewModel.RewardDetail;
import nordavik.com.org.ViewModel.UserInfoModel;
import nordavik.com.org.ViewModel.WithdrawModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The MY tab and its pages; the handlers no layout binds. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppFlow {
    /**
     * Phones of seeded users: ME is the ordinary user whose profile, wallet and lists are checked,
     * EXPERT the one shown advice to answer.
     */
    static final String ME = "13800000005", EXPERT = "13800000001";
    /**
     * Set by mine() or walletPage(); picker results are handed back to this activity.
     */
    HomeActivity home;
    /**
     * Request code of the last start-for-result, saved by picker() so back() can pass it on.
     */
    int code;

    void mine(String phone) {
        home = login(phone);
        tab(home, 2);
    }

    /** Clicks a text on the top page (the MY tab at first) and waits for the page it opens. */
    static View open(String text) {
        return open(top().getView(), text);
    }

    /** The button or tab showing a text (where a page title shows it too). */
    static Button button(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled labels match too; a later test
        // expects null here when no button shows the text.
        return find(root, Button.class, b -> text.contentEquals(b.getText()));
    }

    /** Types into the field showing this hint. */
    static void type(View root, String hint, String text) {
        hint(root, hint).setText(text);
    }

    static void press(View root, String text) {
        button(root, text).performClick();
    }

    static boolean gone(String text) {
        // True when no text on the top page equals the given one; used after deletes and filters
        // whose list reload is asynchronous.
        return !texts(top().getView()).contains(text);
    }

    /** Opens the popup the activity started for a result, as the system would. */
    PopupActivity picker(Activity from) {
        // Takes the most recent start-for-result the shadow recorded, then starts the
        // PopupActivity with that same intent.
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        code = r.requestCode;
        return start(PopupActivity.class, r.intent);
    }

    /** Hands the finished picker's result to the home page. */
    void back(Activity picker) {
        // The picker must have finished itself after the click, or its result is not final yet.
        assertTrue(picker.isFinishing());
        // Calls onActivityResult on home by hand with the saved request code and the picker's
        // result code and intent.
        home.onActivityResult(code, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    Store.U me() {
        // Looks ME up in the store at each call, so a check after a save reads what the server
        // holds at that moment.
        return server.store.userByPhone(ME);
    }

    void walletPage(double balance) {
        mine(ME);
        // The balance is granted before the page opens, so the page's first load already shows it.
        server.grantBalance(ME, balance);
        open("我的账户");
    }

    @Test
    public void myTabShowsProfileCountsAndBadgeAndReloadsWhenSelected() {
        mine(ME);
        View v = home.findViewById(R.id.content);
        assertShows(v, "新源环保股份有限公司");
        assertTrue(texts(v).containsAll(Arrays.asList("刘洋", "普通用户")));
        // indexOfSubList requires each count to sit right before its label: ME starts with 2
        // follows and 0 fans.
        assertTrue(Collections.indexOfSubList(texts(v), Arrays.asList("2", "关注", "0", "粉丝")) >= 0);
        // Adds a follow entry under the store's lock; the tab must be left and selected again
        // before the page reloads and shows 1 fan.
        synchronized (server.store) { server.store.follows.add("6>5"); }
        tab(home, 0);
        tab(home, 2);
        waitUntil("new fan", () -> Collections.indexOfSubList(texts(v), Arrays.asList("1", "粉丝")) >= 0);
    }

    @Test
    public void profileTakesJobIndustryAndPhotoAndIsSaved() throws Exception {
        mine(ME);
        View page = open("完善资料");
        assertShows(page, "能源环保");
        click(page, "职位");
        PopupActivity pick = picker(home);
        click(root(pick), "财务总监");
        back(pick);
        click(page, "行业");
        pick = picker(home);
        click(root(pick), "金融");
        back(pick);
        assertShows(page, "财务总监");
        assertShows(page, "金融");
        click(page, "头像");
        pickPhoto(home);
        UserInfoModel info = (UserInfoModel) model();
        // The avatar changes only once the upload answers, so the test waits for it rather than
        // checking at once.
        waitUntil("photo uploaded", () -> info.getAvatar().contains("/dmyjr/"));
        click(page, "保存");
        waitUntil("saved", () -> "保存成功".equals(lastToast()));
        assertEquals("财务总监", me().job);
        assertEquals("金融", me().industry);
        // The store holds a single file at this point, so its first key is the uploaded name, and
        // the saved avatar must end with it.
        assertTrue(me().avatar.endsWith(server.store.files.keySet().iterator().next()));
    }

    @Test
    public void profileWithAnEmptyFieldIsNotSaved() {
        mine(ME);
        View page = open("完善资料");
        assertShows(page, "能源环保");
        // Clearing one required field is enough to block saving.
        type(page, "请输入昵称", "");
        click(page, "保存");
        assertEquals("请填写所有必填项", lastToast());
        settle();
        assertEquals("刘洋", me().nickname);
    }

    @Test
    public void accountShowsBalanceAndItsHistory() {
        walletPage(88.5);
        View page = top().getView();
        // The balance shows with a currency sign and two decimals, while the history row shows the
        // signed amount as granted.
        assertShows(page, "￥88.50");
        assertShows(page, "+88.5");
        assertTrue(texts(page).contains("充值"));
    }

    @Test
    public void balanceHistoryPagesUntilItRunsOut() {
        mine(ME);
        // Eleven grants make eleven history rows: a first page of 10 plus one more.
        for (int i = 1; i <= 11; i++) server.grantBalance(ME, i);
        open("我的账户");
        Adapter rows = (Adapter) ((MyAccountModel) model()).getAdapter();
        waitUntil("first page", () -> rows.getCount() == 10);
        XListView list = ((MyAccountModel) model()).getAdapter().getxListView();
        // the footer the list shows below its last row
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        // The first click loads the 11th row; the second finds nothing more, so the count stays 11
        // and the footer's label disappears.
        for (int count : new int[]{11, 11}) {
            click(footer, "查看更多");
            // Waits for the load to end as well as for the count, so the next click does not start
            // during a load.
            waitUntil("next page", () -> rows.getCount() == count && !list.isPullLoading());
        }
        assertNull(withText(footer, "查看更多"));
    }

    @Test
    public void withdrawalWithTheSmsCodeIsSubmitted() {
        walletPage(100);
        View page = open("提现");
        assertShows(page, "￥100.00");
        type(page, "请输入提现金额", "50");
        // For an amount of 50 the page shows 49.50, derived from the typed value as it changes.
        assertShows(page, "￥49.50");
        type(page, "请输入开户银行", "工商银行");
        type(page, "请输入银行卡号", "6222000011112222");
        type(page, "请输入开户人姓名", "刘洋");
        click(page, "获取验证码");
        waitUntil("sms code", () -> server.smsCode(ME) != null);
        type(page, "请输入短信验证码", server.smsCode(ME));
        press(page, "提现");
        waitUntil("submitted", () -> "提现申请已提交".equals(lastToast()));
        // A successful withdrawal returns to the account page.
        assertTrue(model() instanceof MyAccountModel);
        // The store's sum for ME drops from the 100 granted to 50.
        assertEquals(50, server.store.sum(me().uid, false), 0.001);
    }

    @Test
    public void withdrawalWithoutCodeWithAWrongCodeOrOverTheBalanceIsRefused() {
        walletPage(100);
        View page = open("提现");
        type(page, "请输入提现金额", "50");
        type(page, "请输入开户银行", "工商银行");
        type(page, "请输入银行卡号", "6222000011112222");
        type(page, "请输入开户人姓名", "刘洋");
        // Every field but the code is filled, so the missing code is the check that fires.
        press(page, "提现");
        assertEquals("请输入验证码", lastToast());
        click(page, "获取验证码");
        waitUntil("sms code", () -> server.smsCode(ME) != null);
        String right = server.smsCode(ME);
        // A code that surely differs from the issued one.
        type(page, "请输入短信验证码", right.equals("000000") ? "111111" : "000000");
        press(page, "提现");
        settle();
        type(page, "请输入短信验证码", right);
        // One cent over the 100 balance.
        type(page, "请输入提现金额", "100.01");
        press(page, "提现");
        settle();
        // The refusal of an empty amount is awaited, not read right away.
        type(page, "请输入提现金额", "");
        press(page, "提现");
        waitUntil("error", () -> "提交数据时发生错误".equals(lastToast()));
        assertTrue(model() instanceof WithdrawModel);
        // After all four attempts the sum is still 100 and no withdraw record exists.
        assertEquals(100, server.store.sum(me().uid, false), 0.001);
        assertNull(server.store.records.get("withdraw"));
    }

    @Test
    public void withdrawalPhotoIsUploaded() throws Exception {
        walletPage(0);
        open("提现");
        WithdrawModel w = (WithdrawModel) model();
        // Called directly with a null view, so the handler must work without its argument.
        w.onClickSelectPhoto(null);
        pickPhoto(home);
        waitUntil("photo uploaded", () -> w.getImage() != null);
        assertTrue(w.getImage().endsWith(server.store.files.keySet().iterator().next()));
    }

    @Test
    public void rechargeUnderTenIsRefusedThenThePayDialogOpensUnpaid() {
        walletPage(0);
        // Kept so pushed() can find the page opened on top of the account page.
        Fragment account = top();
        ((MyAccountModel) model()).onClickRecharge(null);
        View page = pushed(account);
        // The field is found by its hint; 9.99 is one cent under the minimum.
        type(page, "不低于10.00元", "9.99");
        press(page, "充值");
        assertEquals("充值金额不得低于10.00元", lastToast());
        type(page, "不低于10.00元", "10");
        press(page, "充值");
        PopupActivity pay = picker(home);
        View dialog = root(pay);
        assertTrue(texts(dialog).containsAll(Arrays.asList("账户充值", "需支付：￥10.00")));
        click(dialog, "支付宝");
        settle();
        // Picking a pay method leaves the dialog open and credits nothing.
        assertFalse(pay.isFinishing());
        assertEquals(0, server.store.sum(me().uid, false), 0.001);
    }

    @Test
    public void pointsShowTheirLedgerAndTheActivityPage() {
        mine(ME);
        View page = open("我的积分");
        assertShows(page, "+860");
        assertTrue(texts(page).containsAll(Arrays.asList("860", "活动奖励")));
        MyScoreModel score = (MyScoreModel) model();
        Fragment before = top();
        // Both handlers are called directly; the top fragment stays the same, so neither one opens
        // a page.
        score.onClickRecharge(null);
        score.onClickWithdraw(null);
        settle();
        assertSame(before, top());
        View web = open("积分活动");
        // The WebView is the page root's second child.
        WebView view = (WebView) ((ViewGroup) web).getChildAt(1);
        assertEquals(server.url() + "/active", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aReadMessageOpensAndLeavesTheUnreadList() {
        mine(ME);
        View page = open("我的消息");
        assertShows(page, "新课上线");
        View detail = open("新课上线");
        assertTrue(texts(detail).containsAll(Arrays.asList("消息详情", "《三会运作与公司治理》已上线，欢迎学习。")));
        home.onBackPressed();
        // After back, the unread list reloads without the opened message while the other unread
        // one stays.
        waitUntil("unread list reloaded", () -> gone("新课上线") && texts(page).contains("欢迎加入"));
        // The read filter lists the opened message again.
        press(page, "已读");
        assertShows(page, "新课上线");
    }

    @Test
    public void aPurchasedVideoIsListedAndOpens() {
        mine(ME);
        // Buys video 3 for ME under the store's lock before the page loads.
        synchronized (server.store) { server.store.buy(me().uid, server.store.video(3), "dj"); }
        View page = open("我的视频");
        assertShows(page, "IPO审核问询应对");
        View detail = open("IPO审核问询应对");
        assertTrue(texts(detail).containsAll(Arrays.asList("课程详情", "常见问询问题与回复策略。")));
    }

    @Test
    public void anUploadedArticleOpensAndIsDeleted() {
        mine(ME);
        View page = open("我的上传");
        assertShows(page, "董秘如何做好投资者关系管理");
        View detail = open("董秘如何做好投资者关系管理");
        assertShows(detail, "文章详情");
        home.onBackPressed();
        settle();
        press(page, "删除");
        waitUntil("row removed", () -> gone("董秘如何做好投资者关系管理"));
        // Store.doc gives null once article 4 has been deleted.
        assertNull(Store.doc(server.store.articles, 4));
    }

    @Test
    public void collectedArticlesAndVideosAreListedAndRemoved() {
        mine(ME);
        synchronized (server.store) {
            // Collects one article (type w, target 1) and one video (type v, target 2), with ids
            // 9001 and 9002.
            for (Object[] c : new Object[][]{{"w", 1}, {"v", 2}}) {
                Store.Collect x = new Store.Collect();
                x.id = 9000 + (int) c[1]; x.uid = me().uid; x.type = (String) c[0]; x.target = (int) c[1]; x.time = System.currentTimeMillis();
                server.store.collects.add(x);
            }
        }
        View page = open("我的收藏");
        assertShows(page, "新三板挂牌前必须理清的五个问题");
        press(page, "删除");
        waitUntil("article removed", () -> gone("新三板挂牌前必须理清的五个问题"));
        press(page, "视频");
        assertShows(page, "挂牌后的持续督导要点");
        press(page, "删除");
        waitUntil("video removed", () -> gone("挂牌后的持续督导要点"));
        // None of ME's collects remain in the store.
        assertTrue(server.store.collects.stream().noneMatch(c -> c.uid == me().uid));
    }

    @Test
    public void myRewardOpensItsDetailWhereRejectChangesNothing() {
        mine(ME);
        View page = open("我的悬赏/提问");
        assertShows(page, "股权激励的行权价格怎么定？");
        View detail = open("挂牌后多久可以做定向增发？");
        assertShows(detail, "挂牌后即可启动，关键是做好投资者适当性管理和信息披露。");
        Fragment before = top();
        ((AnswerItem) ((Adapter) ((RewardDetail) model()).getAdapter()).getItem(0)).onClickReject(null);
        settle();
        assertSame(before, top());
        assertEquals(0, Store.doc(server.store.questions, 101).accepted);
    }

    @Test
    public void rewardTabsSplitMineFromAnsweredAndRewardsFromQuestions() {
        // A seeded user whose reward is only listed under the answered filter and whose question
        // only under the filter for its own posts.
        mine("13800000002");
        View page = open("我的悬赏/提问");
        assertShows(page, "股权激励的行权价格怎么定？");
        press(page, "我发布的");
        // Each filter press reloads the list, so settle before checking that the row is gone.
        settle();
        assertTrue(gone("股权激励的行权价格怎么定？"));
        press(page, "提问");
        assertShows(page, "董事会秘书可以兼任财务总监吗？");
        press(page, "我参与的");
        settle();
        assertTrue(gone("董事会秘书可以兼任财务总监吗？"));
        press(page, "悬赏");
        assertShows(page, "股权激励的行权价格怎么定？");
    }

    @Test
    public void myAdviceOpensTheConversationAndIsDeleted() {
        mine(ME);
        View page = open("我的咨询");
        String q = "公司准备从新三板转板，需要提前做哪些准备？";
        assertShows(page, q);
        View advice = open(q);
        assertShows(advice, "先对照转板条件梳理财务和规范运作情况，再与保荐机构沟通时间表。");
        assertTrue(texts(advice).contains("张敏"));
        home.onBackPressed();
        settle();
        press(page, "删除");
        waitUntil("row removed", () -> gone(q));
        assertTrue(server.store.consult(501).deleted);
        press(page, "待我回答");
        // A non-expert who presses the answer tab gets a popup offering to apply as an expert.
        assertShows(root(picker(home)), "只有专家才能回答咨询，是否申请成为专家？");
    }

    @Test
    public void expertsSeeAdviceToAnswerWithoutDelete() {
        mine(EXPERT);
        View page = open("我的咨询");
        press(page, "待我回答");
        assertShows(page, "公司准备从新三板转板，需要提前做哪些准备？");
        // Experts get no delete button on advice they still have to answer.
        assertNull(button(page, "删除"));
    }

    @Test
    public void aDraftReopensInTheEditorAndIsDeleted() {
        mine(ME);
        synchronized (server.store) {
            Store.Doc d = new Store.Doc();
            // A draft with one paragraph, built under the lock so the page's query sees it
            // complete.
            d.id = 777; d.uid = me().uid; d.title = "未完成的草稿"; d.label = "IPO;"; d.time = System.currentTimeMillis();
            Store.Para p = new Store.Para();
            p.id = 778; p.contenttype = 1; p.content = "草稿正文";
            d.paras.add(p);
            server.store.articles.add(d);
        }
        View page = open("草稿箱");
        assertShows(page, "未完成的草稿");
        View editor = open("未完成的草稿");
        assertShows(editor, "草稿正文");
        assertTrue(texts(editor).containsAll(Arrays.asList("发文章", "未完成的草稿")));
        home.onBackPressed();
        // Leaving the editor raises a confirmation, which must be accepted before the back press
        // completes.
        confirm();
        settle();
        press(page, "删除");
        waitUntil("row removed", () -> gone("未完成的草稿"));
        assertNull(Store.doc(server.store.articles, 777));
    }

    @Test
    public void feedbackIsSentAndThePageCloses() {
        mine(ME);
        View page = open("意见反馈");
        type(page, "请写下您的使用感受和建议", "课程很实用");
        type(page, "请输入手机号或邮箱", "liu@example.com");
        press(page, "提交");
        waitUntil("sent", () -> "我们已收到您的反馈".equals(lastToast()));
        waitUntil("page closed", () -> top() instanceof HomeFragment);
        // The server stores the feedback under suggest, with the typed text in the feel field.
        assertEquals("课程很实用", server.store.records.get("suggest").get(0).get("feel"));
    }

    @Test
    public void feedbackWithAnEmptyFieldIsNotSent() {
        mine(ME);
        View page = open("意见反馈");
        press(page, "提交");
        // The contact field is checked before the feedback text, so an empty form names the
        // contact first.
        assertEquals("请填写您的联系方式", lastToast());
        type(page, "请输入手机号或邮箱", "liu@example.com");
        press(page, "提交");
        assertEquals("请填写您的使用感受", lastToast());
        settle();
        assertNull(server.store.records.get("suggest"));
    }

    @Test
    public void unfollowingLowersMyCountAndAFanCanBeFollowedBack() {
        mine(EXPERT);
        View follows = open("关注");
        assertShows(follows, "李强");
        press(follows, "取消关注");
        waitUntil("row removed", () -> gone("李强"));
        home.onBackPressed();
        settle();
        View v = home.findViewById(R.id.content);
        // After the unfollow EXPERT shows 0 follows and still 2 fans.
        assertTrue(Collections.indexOfSubList(texts(v), Arrays.asList("0", "关注", "2", "粉丝")) >= 0);
        View fans = open("粉丝");
        assertShows(fans, "赵静");
        press(fans, "关注");
        // Following back is visible in the store as follows(1, 5), while the earlier unfollow
        // removed follows(1, 2).
        waitUntil("followed back", () -> server.store.follows(1, 5));
        assertFalse(server.store.follows(1, 2));
    }

    @Test
    public void applyProgressReplacesTheCurrentPage() {
        mine(ME);
        open("我的咨询");
        Fragment before = top();
        // Static call that pushes the progress page over the advice page now on top.
        HomeActivity.showApplyProgress(home);
        View page = pushed(before);
        assertTrue(texts(page).containsAll(Arrays.asList("申请成为专家", "完善个人信息", "同意并签约平台协议", "预约审核", "审核", "成为专家")));
        // the completed first step shows the done icon
        ImageView done = (ImageView) ((ViewGroup) withText(page, "完善个人信息").getParent()).getChildAt(0);
        assertEquals(R.mipmap.apply1, shadowOf(done.getDrawable()).getCreatedFromResId());
        home.onBackPressed();
        settle();
        // Back goes to the home fragment, not to the advice page underneath, so the progress page
        // replaced it.
        assertTrue(top() instanceof HomeFragment);
    }
}
