/*
 * Drives the login screen through its bound views against the local test server, covering both
 * password login and SMS-code login. Each test types into the fields, clicks, and then polls with
 * TestHost until a toast appears or the activity finishes. A successful login is checked three
 * ways: MainActivity is started, the user is saved in UserUtil, and the saved token maps back to
 * the same mobile on the server. sendCode switches the screen into code mode and reads the code
 * the server recorded for that mobile.
 */
package com.lannofen.wann.xumutangservices.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.databinding.ActivityLoginingBinding;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.LoginRoutes;

/** Login by password and by SMS code against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginingActivity activity;
    private ActivityLoginingBinding b;

    @Before
    public void setUp() {
        // The server must be running before the activity launches, so that the activity's first
        // requests reach it.
        TestHost.startServer();
        activity = TestHost.launch(LoginingActivity.class);
        b = activity.binding;
    }

    private void waitForToast(String text) {
        TestHost.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertLoggedInAs(String mobile, String userType) {
        // The activity finishes only after the login request succeeds, so waiting for that comes
        // before checking the next started activity.
        TestHost.waitFor("login to finish", () -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), TestHost.waitForNextStarted(activity).getComponent().getClassName());
        assertEquals(mobile, UserUtil.getUser().getMobile());
        assertEquals(userType, UserUtil.getUser().getUser_type());
        // The saved token is the server's session of this user.
        String token = Prefs.getString("token", "");
        // This looks the saved token up on the server, so a token saved locally but unknown to the
        // server fails here.
        assertNotNull(Backend.get().userByToken(token));
        assertEquals(mobile, Backend.get().userByToken(token).get("mobile").getAsString());
    }

    /** Sends a code to mobile in code mode and returns what the stand-in SMS gateway sent. */
    private String sendCode(String mobile) {
        // After this click, the code row is shown and the password field is gone, which is what
        // tells the test that code mode is on.
        b.tvSwitch.performClick();
        assertEquals(View.VISIBLE, b.llCode.getVisibility());
        assertEquals(View.GONE, b.etPassword.getVisibility());
        b.etMobile.setText(mobile);
        b.tvSendCode.performClick();
        waitForToast("验证码已发送");
        // Once a code has been sent, the send button stays disabled, which keeps a second send
        // from starting during the test.
        assertFalse(b.tvSendCode.isEnabled());
        // The code comes from what the server recorded for this mobile, not from the screen.
        String code = LoginRoutes.smsCode(mobile);
        assertNotNull(code);
        return code;
    }

    @Test
    public void passwordLogin() {
        b.etMobile.setText("13800000001");
        b.etPassword.setText("123456");
        b.btLogin.performClick();
        // The seeded account for this mobile has user type "5"; the code-login account below has
        // "6".
        assertLoggedInAs("13800000001", "5");
        assertEquals(1, UserUtil.getUser().getStatus());
    }

    @Test
    public void codeLogin() {
        String code = sendCode("13800000002");
        b.etCode.setText(code);
        b.btLogin.performClick();
        assertLoggedInAs("13800000002", "6");
    }

    @Test
    public void wrongCodeIsRefused() {
        String code = sendCode("13800000003");
        // Enters a six-digit code that always differs from the real one: "111111" if the real code
        // is "000000", else "000000".
        b.etCode.setText("000000".equals(code) ? "111111" : "000000");
        b.btLogin.performClick();
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void wrongPasswordIsRefused() {
        b.etMobile.setText("13800000001");
        b.etPassword.setText("654321");
        b.btLogin.performClick();
        waitForToast("密码错误");
        assertFalse(activity.isFinishing());
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void emptyOrMalformedFieldsAreRefused() {
        // The validation order is: empty mobile, then a 7-digit mobile, then a missing password,
        // then a missing code after switching modes. Each toast is read right after its click with
        // no waiting, so every one of these checks runs before any request is sent.
        b.btLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        b.etMobile.setText("1380000");
        b.btLogin.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        b.etMobile.setText("13800000001");
        b.btLogin.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        b.tvSwitch.performClick();
        b.btLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Running all pending work first lets a stray request finish before the test asserts that
        // nothing logged in.
        TestHost.idle();
        assertTrue(!activity.isFinishing() && !UserUtil.isLogin());
    }
}
