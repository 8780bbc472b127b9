/*
 * Starts the splash screen as the launcher would and follows its branches. The app-version check
 * runs first; a forced update stops everything there, and an optional update can be closed. After
 * that, a logged-out user sees the privacy dialog and a logged-in user goes straight to
 * MainActivity. The app version set on LoginRoutes is static state shared across tests, so both
 * setUp and tearDown reset it. The privacy dialog is found as the latest showing dialog that has
 * the agree button; the update dialog is found as the framework fragment with the tag "tag".
 */
package com.lannofen.wann.xumutangservices.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.LoginRoutes;

/** Splash: version check, then the privacy dialog (logged out) or the main screen (logged in). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestHost.startServer();
        // Tests below use (2, 2) for a forced update and (1, 2) for an optional one offering
        // version "2".
        LoginRoutes.setAppVersion(1, 1);
    }

    @After
    public void tearDown() {
        LoginRoutes.setAppVersion(1, 1);
    }

    private static SplasActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplasActivity.class);
        return TestHost.launch(SplasActivity.class, intent);
    }

    /** The privacy dialog if it is showing, else null. */
    private static Dialog privacyDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts as the privacy dialog only if it is showing and holds the agree
        // button, so an update dialog or a dismissed dialog returns null.
        return d != null && d.isShowing() && d.findViewById(R.id.tv_yinsi_tongyi) != null ? d : null;
    }

    private static Fragment updateDialog(SplasActivity splash) {
        Fragment f = splash.getFragmentManager().findFragmentByTag("tag");
        // A fragment that was found but is no longer added counts as no update dialog.
        return f != null && f.isAdded() ? f : null;
    }

    @Test
    public void loggedOutSeesPrivacyDialogAndAgreeOpensLogin() {
        SplasActivity splash = launch();
        TestHost.waitFor("privacy dialog", () -> privacyDialog() != null);
        privacyDialog().findViewById(R.id.tv_yinsi_tongyi).performClick();
        assertEquals(LoginingActivity.class.getName(), TestHost.waitForNextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplasActivity splash = launch();
        TestHost.waitFor("privacy dialog", () -> privacyDialog() != null);
        privacyDialog().findViewById(R.id.tv_yinsi_quxiao).performClick();
        TestHost.idle();
        assertTrue(splash.isFinishing());
        // Declining must only finish the splash, without starting any other activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loggedInGoesToMain() {
        TestHost.loginAs("13800000001");
        SplasActivity splash = launch();
        assertEquals(MainActivity.class.getName(), TestHost.waitForNextStarted(splash).getComponent().getClassName());
        assertNull(privacyDialog());
    }

    @Test
    public void forcedUpdateStopsTheStart() {
        LoginRoutes.setAppVersion(2, 2);
        SplasActivity splash = launch();
        TestHost.waitFor("update dialog", () -> updateDialog(splash) != null);
        // Advancing the clock lets any delayed continuation run, which shows that a forced update
        // truly stops the start.
        TestHost.idleFor(5000);
        assertFalse(((android.app.DialogFragment) updateDialog(splash)).isCancelable());
        // A forced dialog has no "以后再说" button to close it.
        assertNull(findText(((android.app.DialogFragment) updateDialog(splash)).getDialog(), "以后再说"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(privacyDialog());
    }

    @Test
    public void optionalUpdateCanBeClosedAndIsRemembered() {
        LoginRoutes.setAppVersion(1, 2);
        SplasActivity splash = launch();
        TestHost.waitFor("update dialog", () -> updateDialog(splash) != null);
        View close = findText(((android.app.DialogFragment) updateDialog(splash)).getDialog(), "以后再说");
        assertNotNull(close);
        close.performClick();
        // Closing the dialog stores the offered version under "maxVersion".
        assertEquals("2", Prefs.getString("maxVersion", ""));
        TestHost.idleFor(2000);
        TestHost.waitFor("privacy dialog", () -> privacyDialog() != null);
        Dialog first = privacyDialog();
        first.dismiss();
        splash.finish();

        // The same version is not offered again.
        SplasActivity again = launch();
        TestHost.waitFor("a new privacy dialog", () -> privacyDialog() != null && privacyDialog() != first);
        assertNull(updateDialog(again));
    }

    @Test
    public void failedCheckGoesOnAfterItsDelay() {
        // With the server stopped, the version check fails, and the finally block restarts the
        // server for the tests that follow.
        Backend.get().stop();
        try {
            SplasActivity splash = launch();
            TestHost.waitFor("privacy dialog after the failed check", () -> {
                // Each poll advances the clock 200 ms, so the failed check's delay elapses while
                // the test waits.
                TestHost.idleFor(200);
                return privacyDialog() != null;
            });
            assertNull(updateDialog(splash));
        } finally {
            TestHost.startServer();
        }
    }

    static View findText(Dialog dialog, String text) {
        // A null dialog, or one with no window, gives null instead of a search.
        return dialog == null || dialog.getWindow() == null ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    static View findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches;
        // the first match in depth-first order is returned.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
