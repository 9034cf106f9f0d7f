package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import domihome.server.ApiServer;
import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.databinding.ALoginBinding;
import nordavik.com.org.DOMIHome.wxapi.WXPayEntryActivity;
import nordavik.com.org.ViewModel.ContextObservable;
import nordavik.com.org.ViewModel.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the replacement server, the login through LoginActivity as a user does it,
 * and waiting for the worker threads the models start.
 */
public abstract class AppFlow {
    protected ApiServer server;

    static {
        // each test has its own server, and a new one may get an old one's port: a kept-alive
        // connection to the stopped server would fail the next request
        System.setProperty("http.keepAlive", "false");
    }

    @Before
    public void startServer() {
        // an earlier test's countdown timers keep asking the main Choreographer for frames from their
        // own threads; one asked while Robolectric cleared the main looper leaves it waiting for a
        // frame that was thrown away, and no binding of this test would run: clear that state again
        ReflectionHelpers.callStaticMethod(ShadowPausedChoreographer.class, "resetChoreographers");
        // A fresh server for every test; stopServer stops it.
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        // closing the windows keeps late worker results (timers, image loads) from laying them out in the next test
        for (ActivityController<?> c : opened) try { c.destroy(); } catch (RuntimeException e) { /* already gone */ }
        // Cleared so the next test does not destroy these controllers again.
        opened.clear();
        server.stop();
        // the app keeps its popup model, user and fragment stack in statics; a new test starts clean
        ReflectionHelpers.setStaticField(PopupActivity.class, "dataModel", null);
        User.setCurrentUser(null);
        ((Stack<?>) ReflectionHelpers.getStaticField(HomeActivity.class, "fragmentStack")).clear();
        // Reset too, so no test sees the previous test's login screen.
        LoginActivity.current = null;
        // Cleared so the next test builds its database manager anew.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /** Runs the main looper until the condition holds (worker threads post their results there). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Fails after 30 seconds; the condition is checked after each idle of the main looper,
        // about every 20 ms.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets the worker threads run for a while (for results that must NOT appear). */
    public static void settle() {
        // 25 rounds of idle plus 20 ms, so at least half a second for results that must not show
        // up.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    protected LoginActivity openLogin() {
        return start(LoginActivity.class, null);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts an activity as the system would; the test's end closes it. */
    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        // Recorded so stopServer destroys it when the test ends.
        opened.add(c);
        return c.setup().get();
    }

    protected static ALoginBinding loginBinding(LoginActivity login) {
        // Child 0 of the content frame is the root of the inflated login layout.
        return android.databinding.DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Asks for a code on the login screen and returns the one the server issued. */
    protected String requestCode(LoginActivity login, String phone) {
        ALoginBinding b = loginBinding(login);
        b.phone.setText(phone);
        b.sendSMS.performClick();
        // The code request runs on a worker thread, so wait until the server has recorded a code.
        waitUntil("sms code", () -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** Logs in through the login screen and opens the home page it starts. */
    protected HomeActivity login(String phone) {
        LoginActivity login = openLogin();
        String code = requestCode(login, phone);
        ALoginBinding b = loginBinding(login);
        b.pwd.setText(code);
        click(b.getRoot(), "登录");
        // Robolectric only records the started home intent; the test starts HomeActivity itself.
        waitUntil("home started", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        return start(HomeActivity.class, home);
    }

    /** Switches the home page to tab 0 (LEARN), 1 (COMMUNICATE) or 2 (MY). */
    protected static void tab(HomeActivity home, int index) {
        ((android.widget.TabHost) home.findViewById(R.id.customTabHost)).setCurrentTab(index);
        // A tab change has no single result to wait for, so just let the workers settle.
        settle();
    }

    /** The fragment on top of HomeActivity's stack. */
    @SuppressWarnings("unchecked")
    protected static Fragment top() {
        // peek throws EmptyStackException when no page is on the stack.
        return ((Stack<Fragment>) ReflectionHelpers.getStaticField(HomeActivity.class, "fragmentStack")).peek();
    }

    /** The page on top, once its view exists. */
    protected static View page() {
        waitUntil("page", () -> top().getView() != null);
        return top().getView();
    }

    /** Clicks a text and returns the page it pushes on the home page's stack. */
    protected static View open(View root, String text) {
        Fragment before = top();
        click(root, text);
        return pushed(before);
    }

    protected static View pushed(Fragment before) {
        // A new top is not enough on its own: its view is created later.
        waitUntil("next page", () -> top() != before && top().getView() != null);
        // Then give the new page's worker threads time to fill it.
        settle();
        return top().getView();
    }

    protected static ContextObservable model() {
        // Only CommonFragment pages have a model; any other top page throws ClassCastException.
        return ((CommonFragment) top()).getDataModel();
    }

    /** Opens the popup the activity started last (a worker thread may start it), as the system would. */
    protected static PopupActivity popup(Activity from) {
        waitUntil("popup", () -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so each call opens the next popup.
        return start(PopupActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /** Hands the popup's result back to the page that opened it, as the system does. */
    protected static void result(Activity from, Activity popup) {
        // Consumes the next for-result intent of from; the popup's result code and intent go back
        // unchanged.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
    }

    /** Picks a photo from the gallery in the photo popup the home page opened last, and hands it back as the system does. */
    protected static void pickPhoto(HomeActivity home) throws Exception {
        ShadowActivity.IntentForResult popup = shadowOf(home).getNextStartedActivityForResult();
        PopupActivity p = start(PopupActivity.class, popup.intent);
        click(root(p), "从相册选择");
        ShadowActivity.IntentForResult gallery = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File f = new File(p.getCacheDir(), "photo.png");
        // A few bytes are written so the picked file is not empty.
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'}); }
        p.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The popup must close itself after the pick, before its result is read.
        assertTrue(p.isFinishing());
        home.onActivityResult(popup.requestCode, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static void confirm() {
        // Latest dialog only; with none shown this throws NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** WeChat hands its pay result to WXPayEntryActivity as it does on a device. */
    protected static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", wx = "com.tencent.mm";
        // The checksum extra is computed from the same content, sdk version and package put beside
        // it; change them together.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", wx)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, wx));
        // Built directly, not through start: it finishes itself in onResp, and stopServer does not
        // track it.
        Robolectric.buildActivity(WXPayEntryActivity.class, it).setup();
        settle();
    }

    protected static String lastToast() {
        // Only the latest toast; earlier ones are not checked.
        return ShadowToast.getTextOfLatestToast();
    }

    /** All texts shown under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The first visible view of this type under v (that passes the test). */
    public static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, t -> true);
    }

    public static <T extends View> T find(View v, Class<T> type, Predicate<T> test) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Depth first in child order, so the first match in layout order wins.
        if (type.isInstance(v) && test.test(type.cast(v))) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, test);
                if (found != null) return found;
            }
        return null;
    }

    /** The visible view showing exactly this text. */
    public static TextView withText(View v, String text) {
        // contentEquals compares characters, so styled text matches its plain string.
        return find(v, TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The visible field showing this hint. */
    public static TextView hint(View v, String hint) {
        // A field with no hint yields the string "null" here.
        return find(v, TextView.class, t -> hint.equals(String.valueOf(t.getHint())));
    }

    public static void click(View root, String text) {
        // pages fill in from worker threads: wait for the text to show
        waitUntil("a view showing " + text, () -> withText(root, text) != null);
        View v = withText(root, text);
        // a label inside a clickable row: the row takes the click
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) v = (View) v.getParent();
        // performClick returns false for a CompoundButton with no listener even though it toggled,
        // so that case passes too.
        assertTrue(text + " did not take the click", v.performClick() || v instanceof android.widget.CompoundButton);
    }

    protected static void assertShows(View v, String text) {
        // Matches any visible text that contains the given text, not only exact matches.
        waitUntil("'" + text + "' on screen", () -> texts(v).stream().anyMatch(t -> t.contains(text)));
    }
}
