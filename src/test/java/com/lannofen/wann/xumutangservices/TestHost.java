/*
 * Shared helpers for the Robolectric tests. startServer and restartServer run the local Backend on
 * the port from ServerConfig.baseUrl, so the app's real ApiClient talks to it. loginAs logs a
 * seeded user in through that client and stores the result as the app would. The waiting helpers
 * drive the main looper by hand: waitFor idles it until a condition holds or WAIT_MS of wall time
 * pass, and waitForNextStarted and follow build on waitFor. Input helpers clear DataUtil's
 * double-click guard before each tap and idle afterwards, and row lays a RecyclerView out so its
 * holders exist.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.reflect.Field;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.response.LoginResponse;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.retrofit.ServerConfig;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

import org.robolectric.Robolectric;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The tests' host: the stand-in server on the app's setting (system property app.server), logging in
 * through the real API, and bounded waiting on the main looper.
 */
public final class TestHost {
    /** How long waitFor idles the main looper before it fails. */
    public static final long WAIT_MS = 8000;

    private TestHost() {
    }

    /** The port of the app's server setting (ServerConfig.baseUrl()). */
    public static int port() {
        // getPort returns -1 when the URL names no port, and 80 is used then.
        int p = URI.create(ServerConfig.baseUrl()).getPort();
        return p > 0 ? p : 80;
    }

    /** Starts the stand-in server on the setting's port, unless it already runs there. */
    public static Backend startServer() {
        Backend b = Backend.get();
        // A server that is missing or running on another port leads to a new one being started on
        // the setting's port.
        if (b == null || b.port() != port()) {
            b = Backend.start(port());
        }
        return b;
    }

    /** A fresh server (seed state again) on the setting's port. */
    public static Backend restartServer() {
        // Always starts a new server, so a test that edits seed data begins from the seed again.
        return Backend.start(port());
    }

    /**
     * Logs a seeded user in through api/login with the seed's password and keeps the user and the
     * token as the login screen does (UserUtil.saveUser, Prefs "token").
     */
    public static UserEntity loginAs(String mobile) {
        Backend b = startServer();
        // The seeded record supplies the password, so a caller only needs to pass the mobile.
        JsonObject seeded = b.userByMobile(mobile);
        assertNotNull("no seeded user " + mobile, seeded);
        // Whichever callback runs stores either the response or a text describing the failure.
        // waitFor below polls for that value.
        final AtomicReference<Object> result = new AtomicReference<>();
        ApiClient.getInstance().login(mobile, seeded.get("password").getAsString(), new ResponseSubscriber<LoginResponse>() {
            @Override
            protected void onRealSuccess(LoginResponse response) {
                result.set(response);
            }

            @Override
            protected void onTokenError(LoginResponse response) {
                result.set("token error: " + response.msg);
            }

            @Override
            protected void onOtherError(LoginResponse response) {
                result.set("error: " + response.msg);
            }

            @Override
            protected void onWifiError() {
                result.set("network error");
            }
        });
        // Fails after WAIT_MS if no callback has run by then.
        waitFor("login of " + mobile, () -> result.get() != null);
        if (!(result.get() instanceof LoginResponse)) {
            fail("login of " + mobile + " failed: " + result.get());
        }
        // Only these four fields and the token are copied from the reply and stored as the login
        // screen stores them. Screens that read UserUtil or the token then see a logged-in user.
        LoginResponse.RMapBean m = ((LoginResponse) result.get()).getRMap();
        UserEntity user = new UserEntity();
        user.setUserId(m.getUserId());
        user.setMobile(m.getMobile());
        user.setUser_type(m.getUser_type());
        user.setStatus(m.getStatus());
        UserUtil.saveUser(user);
        Prefs.putString("token", m.getToken());
        return user;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only the tasks already due at the looper's current time. Delayed posts need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the main looper's clock by ms, running what falls due (postDelayed, timers). */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper until cond holds, failing after WAIT_MS. */
    public static void waitFor(BooleanSupplier cond) {
        waitFor("condition", cond);
    }

    public static void waitFor(String what, BooleanSupplier cond) {
        // The bound is wall-clock time. With 10 ms sleeps the loop polls roughly 800 times before
        // failing.
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            idle();
            // The condition is checked after each idle, so due tasks always run once even if the
            // condition already holds.
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out after " + WAIT_MS + " ms waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so callers further up still see it.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Launches an activity as the system would for this intent (created, started, resumed, visible). */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate and resume and makes the window visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        // An explicit intent for cls that carries no extras.
        return launch(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Checks that `from` started cls next (waiting for it) and launches that intent, as the system
     * would show the next screen.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = waitForNextStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The started intent is launched unchanged, so its extras reach the new activity.
        return launch(cls, next);
    }

    /** The next activity `from` starts (the system's permission dialog aside), waiting for it with the bound. */
    public static Intent waitForNextStarted(Activity from) {
        final AtomicReference<Intent> next = new AtomicReference<>();
        waitFor("an activity started by " + from.getClass().getSimpleName(), () -> {
            // getNextStartedActivity consumes each intent. Permission requests are discarded, and
            // the next poll sees whatever was started after them.
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                next.set(i);
            }
            return next.get() != null;
        });
        return next.get();
    }

    /**
     * Forgets the app's last guarded tap: DataUtil.isFastDoubleClick keeps its time in a static field that
     * outlives a test, while Robolectric's clock starts again in each test.
     */
    public static void forgetLastClick() {
        try {
            Field f = DataUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            // Puts the last tap far in the past. Half of MIN_VALUE leaves room for subtracting it
            // from the current time without wrapping around, which Long.MIN_VALUE itself would
            // not.
            f.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field fails the test at once.
            throw new AssertionError(e);
        }
    }

    /** A tap as a user makes it, then what it posts runs. */
    public static void click(View v) {
        forgetLastClick();
        // performClick calls the listener directly, even if another view lies over v. tap is the
        // helper for that case.
        v.performClick();
        idle();
    }

    /** A finger's tap on the middle of v, sent through the window, so that whatever lies over v takes it. */
    public static void tap(View v) {
        forgetLastClick();
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root view, whose origin is the
        // window's. For example, a 200x100 view at (40, 300) is tapped at (140, 350).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one down time, and UP follows 50 ms later, which is short enough to
        // count as a tap rather than a long press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The laid-out row at position (the list is laid out first). */
    public static View row(RecyclerView rv, int position) {
        // An exact 1080x20000 layout makes many rows bind at once. A position that falls beyond
        // this height has no holder, and the assertion fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Runs posted adapter work before the holders are looked up.
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static int count(RecyclerView rv) {
        // Returns 0 while no adapter is set.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    public static String text(Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
