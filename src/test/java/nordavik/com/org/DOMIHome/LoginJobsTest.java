/*
 * Drives the login and home screens under Robolectric through the inherited AppFlow helpers and
 * their fake server. The tests request SMS codes, log in, log out and press back. Each test opens
 * its own login screen or logs in afresh, then checks toasts, the current user, the local user
 * table and the activities started or finished.
 */
package nordavik.com.org.DOMIHome;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nordavik.com.org.DOMIHome.databinding.ALoginBinding;
import nordavik.com.org.ViewModel.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS code, log in, log out, leave. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppFlow {
    /**
     * Eleven-digit number that passes the phone check; the malformed case below types only its
     * first seven digits.
     */
    static final String PHONE = "13912345678";

    @Test
    public void smsCodeIsIssuedAndTheButtonCountsDown() {
        LoginActivity login = openLogin();
        assertNotNull(requestCode(login, PHONE));
        // Passes once the send button's label carries the countdown suffix, which shows the timer
        // started after the code came back.
        waitUntil("countdown", () -> loginBinding(login).sendSMS.getText().toString().endsWith("秒后重发"));
    }

    @Test
    public void emptyOrMalformedPhoneSendsNothing() {
        LoginActivity login = openLogin();
        ALoginBinding b = loginBinding(login);
        // The phone field is still empty, so the empty check fires before any format check.
        b.sendSMS.performClick();
        assertEquals("手机号不能为空", lastToast());
        // Seven digits is not empty, so this time the format check is the one that fires.
        b.phone.setText("1391234");
        b.sendSMS.performClick();
        assertEquals("手机号码格式不正确", lastToast());
        settle();
        // No code was recorded for the short number and the button kept its first label, so
        // neither a request nor a countdown started.
        assertNull(server.smsCode("1391234"));
        assertEquals("获取验证码", b.sendSMS.getText().toString());
    }

    @Test
    public void loginOpensHomeWithThreeTabsAndStoresTheUser() {
        HomeActivity home = login(PHONE);
        assertEquals("登录成功", lastToast());
        assertEquals(PHONE, User.getCurrentUser().getPhone());
        // One login leaves exactly one row in the local user table.
        assertEquals(1, DBManager.getInstance(home).queryUserList().size());
        // LoginActivity keeps a static reference to itself, and it must already be finishing once
        // home opens.
        assertTrue(LoginActivity.current.isFinishing());
        android.widget.TabHost tabs = home.findViewById(R.id.customTabHost);
        assertEquals(3, tabs.getTabWidget().getTabCount());
    }

    @Test
    public void emptyOrWrongCodeDoesNotLogIn() {
        LoginActivity login = openLogin();
        ALoginBinding b = loginBinding(login);
        String code = requestCode(login, PHONE);
        click(b.getRoot(), "登录");
        assertEquals("请输入验证码", lastToast());
        // Chooses a six-digit code that surely differs from the issued one, whichever that is.
        b.pwd.setText(code.equals("000000") ? "111111" : "000000");
        click(b.getRoot(), "登录");
        settle();
        // A wrong code must start no activity and leave no current user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(User.getCurrentUser());
    }

    @Test
    public void logoutReturnsToLoginAloneAndForgetsTheUser() {
        HomeActivity home = login(PHONE);
        // Index 2 is the third tab, where the logout entry is.
        tab(home, 2);
        click(home.findViewById(R.id.content), "退出登录");
        // Accepts the confirmation the logout click raises, before the async work is settled.
        confirm();
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Logout also empties the local user table.
        assertTrue(DBManager.getInstance(home).queryUserList().isEmpty());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = login(PHONE);
        // The first press only shows a toast and keeps the activity running; a second press soon
        // after finishes it.
        home.onBackPressed();
        assertEquals("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", lastToast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
