/*
 * Drives the expert features: finding and filtering experts, asking for advice, answering by
 * voice, paying to hear an answer, rating, complaining and applying to become an expert. The
 * static helpers navigate from a logged-in HomeActivity and return page(), the current screen.
 * Popups are separate activities whose outcome the test hands back with result(home, popup). The
 * three phone numbers pick seeded users in the expert, asker and rater roles, and tests then check
 * the screen and server.store. Recording and playback go through Robolectric shadows and
 * reflection on the model's recorder and player fields.
 */
package nordavik.com.org.DOMIHome;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import domihome.server.Store;
import nordavik.com.org.ViewModel.UserInfoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Experts, paid advice and its conversation, rating, complaint, applying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ExpertJobsTest extends AppFlow {
    static final String EXPERT = "13800000001", ASKER = "13800000005", RATER = "13800000006";
    /**
     * These are the questions that open the two seeded conversations. The assertions treat ASKED
     * as consult 501 and RATED as consult 502.
     */
    static final String ASKED = "公司准备从新三板转板，需要提前做哪些准备？", RATED = "年报披露前内幕信息知情人登记要注意什么？";

    static View experts(HomeActivity home) {
        tab(home, 1);
        View page = home.findViewById(R.id.content);
        click(page, "专家");
        // An expert name appearing means the list has loaded.
        assertShows(page, "陈磊");
        return page;
    }

    /** Opens the profile of 张敏 and asks, ending on the question form. */
    static View askForm(HomeActivity home) {
        click(experts(home), "张敏");
        click(page(), "向TA咨询");
        // The advice page first shows a content field. Focusing that field brings up the question
        // form, so the second wait looks for the form's own hint.
        waitUntil("advice page", () -> hint(page(), "请输入咨询内容") != null);
        hint(page(), "请输入咨询内容").requestFocus();
        waitUntil("question form", () -> hint(page(), "请输入您要咨询的问题") != null);
        return page();
    }

    /** MY -> my advice -> (tab) -> the conversation starting with the question. */
    static View conversation(HomeActivity home, String tab, String question) {
        tab(home, 2);
        click(home.findViewById(R.id.content), "我的咨询");
        // A null tab keeps the default tab. The expert passes its answer-queue tab instead.
        if (tab != null) click(page(), tab);
        assertShows(page(), question);
        click(page(), question);
        View conv = page();
        assertShows(conv, question);
        return conv;
    }

    static long count(View v, String text) {
        // Counts exact matches only. It is used to count voice bubbles by their label.
        return texts(v).stream().filter(text::equals).count();
    }

    /** Holds the microphone for ms and lets go inside or outside it; the device's recorder writes the file. */
    static void hold(View conv, long ms, boolean inside) throws Exception {
        View mic = conv.findViewById(R.id.inputVoice);
        int[] at = new int[2];
        mic.getLocationOnScreen(at);
        // Computes the centre of the mic in screen coordinates, so the touch events land inside
        // its bounds.
        float x = at[0] + mic.getWidth() / 2f, y = at[1] + mic.getHeight() / 2f;
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        assertShows(conv, "松开发送");
        // Advancing the main looper by ms stands in for holding the button that long, which sets
        // the recording's length.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        Object recorder = ReflectionHelpers.getField(model(), "recorder");
        // The shadow recorder writes no audio, so a few bytes are written at the path held by the
        // model's recorder. The release then has a file to upload.
        Files.write(new File((String) ReflectionHelpers.getField(recorder, "filePath")).toPath(), new byte[]{35, 33, 65, 77, 82});
        // Releasing 500 px to the right lands outside the mic, which abandons the recording
        // instead of sending it.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, inside ? x : x + 500, y, 0));
    }

    /** Taps the expert's voice answer as the asker and chooses WeChat in the pay popup that opens. */
    PopupActivity payToListen(HomeActivity home) {
        View conv = conversation(home, null, ASKED);
        // The locked voice answer shows its length, 00:12. Tapping it opens the pay popup priced
        // at 50.00.
        click(conv, "00:12");
        PopupActivity pay = popup(home);
        assertShows(root(pay), "需支付：￥50.00");
        click(root(pay), "微信");
        // Choosing WeChat makes the client create an order on the server, and the wait is for that
        // order.
        waitUntil("order", () -> server.lastOrder() != null);
        return pay;
    }

    View rating(HomeActivity home) {
        click(conversation(home, null, RATED), "评价专家");
        assertShows(page(), "王芳");
        return page();
    }

    List<Map<String, Object>> records(String kind) {
        // Returns the list kept for kind, or null if no record of that kind was ever made.
        synchronized (server.store) { return server.store.records.get(kind); }
    }

    @Test
    public void expertsFilterByDomainAndSortByFee() {
        HomeActivity home = login(RATER);
        View page = experts(home);
        assertShows(page, "好评率：");
        click(page, "IPO");
        // The IPO filter keeps one of the two checked names and drops the other, which proves the
        // list reloaded.
        waitUntil("IPO experts", () -> texts(page).contains("陈磊") && !texts(page).contains("张敏"));
        // back from the article tab, the chip of the filter still in force is checked
        click(page, "文章");
        click(page, "专家");
        // Looks for a chip labelled IPO that is also checked.
        waitUntil("IPO checked", () -> find(page, CompoundButton.class, b -> "IPO".contentEquals(b.getText()) && b.isChecked()) != null);
        click(page, "筛选");
        PopupActivity sort = popup(home);
        click(root(sort), "费用由高到低");
        click(root(sort), "新三板");
        click(root(sort), "完成");
        // result() delivers the sort popup's choice. The expected order follows fee from high to
        // low, and experts outside the chosen domain drop out.
        result(home, sort);
        waitUntil("sorted", () -> texts(page).contains("张敏"));
        List<String> t = texts(page);
        assertTrue(t.indexOf("陈磊") < t.indexOf("张敏"));
        assertFalse(t.contains("李强") || t.contains("王芳"));
    }

    @Test
    public void expertProfileOpensFromTheList() {
        HomeActivity home = login(RATER);
        click(experts(home), "张敏");
        View profile = page();
        assertShows(profile, "北辰科技股份有限公司");
        assertShows(profile, "91.7%");
        assertShows(profile, "向TA咨询");
    }

    @Test
    public void adviceIsSentToTheExpertAfterConfirming() {
        HomeActivity home = login(RATER);
        View form = askForm(home);
        hint(form, "请输入您要咨询的问题").setText("转板一般需要多长时间？");
        click(form, "发送");
        PopupActivity confirm = popup(home);
        click(root(confirm), "确定");
        result(home, confirm);
        waitUntil("sent", () -> withText(page(), "咨询已提交") != null);
        // The newest consult in the store goes to expert 1, and its first item is the typed
        // question.
        Store.Consult c = server.store.consults.get(server.store.consults.size() - 1);
        assertEquals(1, c.expertid);
        assertEquals("转板一般需要多长时间？", c.items.get(0).content);
    }

    @Test
    public void expertAnswersByVoiceBesideTheTextAnswer() throws Exception {
        HomeActivity home = login(EXPERT);
        View conv = conversation(home, "待我回答", ASKED);
        assertShows(conv, "先对照转板条件梳理财务和规范运作情况，再与保荐机构沟通时间表。");
        hold(conv, 3000, true);
        // The voice bubbles go from one to two once the recording is uploaded and added.
        waitUntil("voice answer", () -> count(conv, "语音") == 2);
        // 3000 ms of looper time may be shown as 00:02 or 00:03, depending on how the duration is
        // rounded.
        assertTrue(texts(conv).contains("00:02") || texts(conv).contains("00:03"));
        assertEquals(1, server.store.files.size());
        // The conversation had 3 items, as the abandoned-recording test shows. The voice answer
        // makes 4, with exactly one uploaded file.
        assertEquals(4, server.store.consult(501).items.size());
    }

    @Test
    public void askerPaysToHearTheVoiceAnswerThenItPlays() {
        HomeActivity home = login(ASKER);
        PopupActivity pay = payToListen(home);
        // The order is paid on the server first, and then the WeChat callback reports code 0. With
        // both done, the pay popup finishes. The refusal test reports -2 instead.
        server.payOrder(server.lastOrder().id);
        weChatAnswers(0);
        assertTrue(pay.isFinishing());
        result(home, pay);
        assertShows(root(popup(home)), "支付成功");
        Uri voice = Uri.parse(server.url() + "/media/voice501.amr");
        // Registers a 12000 ms media entry for the voice URL. ShadowMediaPlayer needs info for a
        // data source before it can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), voice), new ShadowMediaPlayer.MediaInfo(12000, 0));
        click(page(), "00:12");
        Object model = model();
        // The model creates its player only when playback begins, so the test waits for the field
        // before checking for STARTED.
        waitUntil("playing", () -> ReflectionHelpers.getField(model, "player") != null);
        MediaPlayer player = ReflectionHelpers.getField(model, "player");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void askerRatesTheExpertAndIsThanked() {
        HomeActivity home = login(RATER);
        View rate = rating(home);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(5);
        click(rate, "提交");
        assertShows(root(popup(home)), "评价已提交，感谢您的评价");
        assertTrue(server.store.consult(502).judged);
        // The expected rank treats the old rank as 95 over 20 ratings and the new 5 stars as 100:
        // (1900 + 100) / 21 is about 95.24.
        assertEquals((95 * 20 + 100) / 21.0, server.store.user(3).judgerank, 0.01);
    }

    @Test
    public void askerComplainsAboutTheExpert() {
        HomeActivity home = login(RATER);
        click(rating(home), "投诉");
        assertShows(page(), "投诉内容");
        click(page(), "提交");
        waitUntil("complaint", () -> "您的投诉已提交".equals(lastToast()));
        // The complaint is stored with the expert's id, 3, and the consult's id, 502.
        assertEquals(3, records("expertComplain").get(0).get("expertid"));
        assertEquals(502, records("expertComplain").get(0).get("consultid"));
    }

    @Test
    public void newUserCompletesInfoSignsAndReservesATimeToBecomeExpert() {
        HomeActivity home = login("13912340000");
        click(experts(home), "申请专家");
        waitUntil("info form", () -> hint(page(), "请输入真实姓名") != null);
        // the form fills itself from the server first; typing before that would be overwritten
        waitUntil("form loaded", () -> ((UserInfoModel) model()).getJobList().getCount() > 0);
        View f = page();
        click(f, "下一步");
        // Pressing 下一步 with required fields empty only shows a toast and stays on the form.
        assertEquals("请填写所有必填项", lastToast());
        hint(f, "请输入真实姓名").setText("周宁");
        hint(f, "请输入公司名称").setText("远航科技");
        hint(f, "请输入所在地区").setText("成都");
        choose(home, f, "请选择职位", "董事会秘书");
        choose(home, f, "请选择行业", "信息技术");
        click(f, "下一步");
        waitUntil("contract", () -> withText(page(), "我已阅读并同意平台协议") != null);
        click(page(), "我已阅读并同意平台协议");
        click(page(), "下一步");
        waitUntil("reserve", () -> withText(page(), "提交预约") != null);
        View r = page();
        CalendarView cal = r.findViewById(R.id.date);
        // Setting a CalendarView's date in code does not call its listener. The test therefore
        // takes the listener from the view's delegate by reflection and calls it, with month 0
        // shown as 01.
        CalendarView.OnDateChangeListener day = ReflectionHelpers.getField(ReflectionHelpers.getField(cal, "mDelegate"), "mOnDateChangeListener");
        day.onSelectedDayChange(cal, 2030, 0, 5);
        NumberPicker hour = r.findViewById(R.id.hourSelector);
        // The hour picker's listener is called with new value 5, and the page is expected to show
        // 14:00 for it.
        shadowOf(hour).getOnValueChangeListener().onValueChange(hour, 0, 5);
        assertShows(r, "2030/01/05 14:00");
        click(r, "提交预约");
        waitUntil("reserved", () -> "您的预约时间已经提交".equals(lastToast()));
        // The server stores the reserved time with dashes, while the page shows it with slashes.
        assertEquals("2030-01-05 14:00", records("apply").get(0).get("time"));
    }

    static void choose(HomeActivity home, View form, String field, String option) {
        View row = hint(form, field);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        PopupActivity p = popup(home);
        click(root(p), option);
        result(home, p);
    }

    @Test
    public void adviceNeedsContentAndAConfirmation() {
        HomeActivity home = login(RATER);
        View form = askForm(home);
        int before = server.store.consults.size();
        click(form, "发送");
        assertEquals("请输入咨询内容", lastToast());
        hint(form, "请输入您要咨询的问题").setText("转板一般需要多长时间？");
        click(form, "发送");
        PopupActivity confirm = popup(home);
        click(root(confirm), "取消");
        result(home, confirm);
        settle();
        assertEquals(before, server.store.consults.size());
        // Cancelling sends nothing: the consult count is unchanged and page() is still the same
        // form view.
        assertTrue(page() == form);
    }

    @Test
    public void shortOrAbandonedRecordingSendsNothing() throws Exception {
        HomeActivity home = login(EXPERT);
        View conv = conversation(home, "待我回答", ASKED);
        // A 0 ms hold is rejected as too short. A 2000 ms hold released outside is abandoned, so
        // neither adds a file or an item.
        hold(conv, 0, true);
        assertEquals("时间过短", lastToast());
        hold(conv, 2000, false);
        settle();
        assertEquals(1, count(conv, "语音"));
        assertTrue(server.store.files.isEmpty());
        assertEquals(3, server.store.consult(501).items.size());
    }

    @Test
    public void refusedPaymentKeepsTheVoiceAnswerLocked() {
        HomeActivity home = login(ASKER);
        PopupActivity pay = payToListen(home);
        // Code -2 keeps the pay popup open. After cancelling, no activity was started, the answer
        // still offers payment, and consult 501 stays unpaid.
        weChatAnswers(-2);
        assertFalse(pay.isFinishing());
        click(root(pay), "取消");
        result(home, pay);
        assertNull(shadowOf(home).getNextStartedActivity());
        click(page(), "00:12");
        assertShows(root(popup(home)), "听取专家全部回答");
        assertFalse(server.store.consult(501).paid);
    }

    @Test
    public void ratingNeedsStarsAndThenOpensANewQuestionToTheSameExpert() {
        HomeActivity home = login(RATER);
        View rate = rating(home);
        // Submitting without stars only shows a toast.
        click(rate, "提交");
        assertEquals("请选择评分", lastToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(2);
        click(rate, "提交");
        PopupActivity thanks = popup(home);
        click(root(thanks), "确定");
        result(home, thanks);
        waitUntil("new question", () -> hint(page(), "请输入您要咨询的问题") != null);
        assertShows(page(), "王芳");
        // With 2 stars the expected rank is 95 × 20 / 21, about 90.48. Under the test's formula
        // the new rating adds 0 to the sum.
        assertEquals(95 * 20 / 21.0, server.store.user(3).judgerank, 0.01);
    }

    @Test
    public void plainUserIsOfferedToApplyWhenOpeningAdviceToAnswer() {
        HomeActivity home = login(RATER);
        tab(home, 2);
        click(home.findViewById(R.id.content), "我的咨询");
        // A user who is not an expert gets an offer to apply instead of the answer queue.
        // Accepting it leads to the contract step of applying.
        click(page(), "待我回答");
        PopupActivity offer = popup(home);
        click(root(offer), "去申请");
        result(home, offer);
        waitUntil("contract", () -> withText(page(), "我已阅读并同意平台协议") != null);
    }
}
