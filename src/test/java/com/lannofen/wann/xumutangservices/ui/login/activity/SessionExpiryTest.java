/*
 * Logs in locally, then makes the server reject every token, so MainActivity's first request
 * fails. The test expects that failure to open login in a fresh, cleared task, mark the user as
 * logged out, and empty the saved token.
 */
package com.lannofen.wann.xumutangservices.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A token the server no longer knows logs the user out and opens login in a cleared task. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void tokenErrorOpensLoginWithClearedTask() {
        TestHost.loginAs("13800000001");
        // The order matters: the session is saved first, and only afterwards does the server stop
        // knowing its token.
        TestHost.startServer().expireTokens();
        MainActivity main = TestHost.launch(MainActivity.class);
        Intent next = TestHost.waitForNextStarted(main);
        assertEquals(LoginingActivity.class.getName(), next.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Only the two task flags are masked, so any other flags on the intent do not affect the
        // check.
        assertEquals(flags, next.getFlags() & flags);
        assertFalse(UserUtil.isLogin());
        assertEquals("", Prefs.getString("token", ""));
    }
}
