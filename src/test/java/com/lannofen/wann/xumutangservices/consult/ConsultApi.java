/*
 * Helpers shared by the consult tests: account constants, screen opening and teardown, form POSTs
 * to the server, and dialog lookups. Screens are opened through Robolectric controllers kept in a
 * static list, so closeAll() can destroy every one of them at the end of a test, and fresh() does
 * the same at the start. post() reads the login token from Prefs, so TestHost.loginAs must run
 * before any call that needs a user. ok(), farmerCall(), assignedCall() and saveBill() are built
 * on post(). showingDialog(), dialogShows() and clickInDialog() all work from the latest dialog
 * Robolectric recorded.
 */
package com.lannofen.wann.xumutangservices.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannofen.wann.xumutangservices.TestHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The consult tests' helpers: calls on the stand-in server as the farmers' app or the logged-in
 * doctor sends them, and the dialog on screen.
 */
final class ConsultApi {
    /**
     * Mobiles are used where a user logs in or a farmer places a call; the matching _ID values are
     * the user ids that routes take as parameters.
     */
    static final String DOCTOR = "13800000001";
    static final String DOCTOR_ID = "1001";
    static final String EXPERT = "13800000002";
    static final String FARMER = "13900000001";
    static final String FARMER_ID = "2001";
    static final String FARMER2 = "13900000002";
    static final String FARMER2_ID = "2002";

    /** Screens the test opened, destroyed again by closeAll(). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private ConsultApi() {
    }

    /**
     * Test isolation: forgets the app's last guarded click (DataUtil keeps it in a static field, and
     * the looper clock starts again in every test) and the screens of earlier tests.
     */
    static void fresh() {
        // Closes first, so screens left by an earlier test stop their timers before the click
        // memory is reset.
        closeAll();
        TestHost.forgetLastClick();
    }

    /** Opens a screen as the system would (created, started, resumed, visible). */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start, resume and visible; the controller is
        // recorded so closeAll() can tear it down later.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPENED.add(c);
        return c;
    }

    /** Destroys the screens opened with open(), so their timers and event subscriptions end. */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            // Skips screens the test already destroyed itself, as leavingOfflineStopsPolling does
            // with its lobby, so their lifecycle is not driven a second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // The list is static and outlives each test instance, so it is cleared here to start every
        // test empty.
        OPENED.clear();
    }

    /** A form POST to the running server with the logged-in user's token; the answer's envelope. */
    static JsonObject post(String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            // kv holds key, value pairs; an odd trailing key is dropped because i + 1 must stay
            // below the length. Example: ("a", "1", "b") gives the body "a=1".
            for (int i = 0; i + 1 < kv.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Keys and values are URL-encoded as UTF-8, so Chinese values travel as
                // percent-escaped bytes.
                body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // The path is made absolute by the server that TestHost.startServer() returns.
            HttpURLConnection c = (HttpURLConnection) new URL(TestHost.startServer().url(path)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // With no login, the token header is the empty string from the default.
            c.setRequestProperty("token", Prefs.getString("token", ""));
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // HttpURLConnection throws here on an HTTP error status. Tests that expect a refusal
            // therefore read code 500 from the JSON envelope, not from the HTTP status.
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buf)) > 0) {
                    bos.write(buf, 0, n);
                }
            }
            // The body must be a JSON object; an array or a plain value throws, and that becomes
            // the AssertionError below.
            return new JsonParser().parse(new String(bos.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Any failure (no connection, an error status, a body that is not JSON) fails the test
            // and names the path.
            throw new AssertionError("POST " + path + " failed", e);
        }
    }

    /** Like post, and checks the answer is a success. */
    static JsonObject ok(String path, String... kv) {
        JsonObject o = post(path, kv);
        // Success means code 0; on failure the message carries the whole envelope for diagnosis.
        assertEquals(path + ": " + o, 0, o.get("code").getAsInt());
        return o;
    }

    /** The farmers' app asks for a consultation; returns the call's room (group). */
    static int farmerCall(String mobile, String type) {
        // Animal and symptoms are fixed; only the caller's mobile and the consultation type vary.
        return ok("farmer/call", "mobile", mobile, "animal", "猪", "symptoms", "咳嗽、发烧三天", "type", type)
                .get("groupId").getAsInt();
    }

    /**
     * The logged-in doctor/expert goes online and is given the farmer's call (as the lobby's poll
     * would); returns the room.
     */
    static int assignedCall(String farmerMobile, String type) {
        // The doctor must be online before the farmer calls, so that the call can be assigned; the
        // index route's rMap must then name the same room.
        ok("api/doctoronline/redis/doctoronline");
        int group = farmerCall(farmerMobile, type);
        assertEquals(group, ok("api/doctoronline/redis/index").getAsJsonObject("rMap").get("groupId").getAsInt());
        return group;
    }

    /** The logged-in doctor saves a bill (animal 猪, a small scale) for the call, with what his cart holds. */
    static void saveBill(int group, String farmerId, String doctorId) {
        // animal and scale are sent as ids, and warehouseNameId is empty. The other values match
        // what PrescriptionRulesTest leaves out, which is how it triggers its refusal.
        ok("api/specialist/saveSpecialistInfo", "doctorUserId", doctorId, "userId", farmerId, "groupId", String.valueOf(group),
                "warehouseNameId", "", "animal", "1", "scale", "2", "ageDays", "60日龄", "disease", "猪流感",
                "means", "隔离，注意保温", "usage", "按说明书使用");
    }

    /** The dialog on screen (the latest one shown), or null. */
    static Dialog showingDialog() {
        // The latest dialog may already be dismissed; in that case this returns null, not the
        // stale dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Whether a dialog showing this text is on screen. */
    static boolean dialogShows(String text) {
        Dialog d = showingDialog();
        // Searches the whole window of the dialog, not only its content view.
        return d != null && hasText(d.getWindow().getDecorView(), text);
    }

    static void clickInDialog(int id) {
        Dialog d = showingDialog();
        assertNotNull("no dialog on screen", d);
        View v = d.findViewById(id);
        assertNotNull("no view " + id + " in the dialog", v);
        // Idling after the click lets the handlers the click posted run before the test goes on.
        v.performClick();
        TestHost.idle();
    }

    static boolean hasText(View v, String text) {
        // Matches substrings, and only on text that is actually shown, so a hidden or gone
        // TextView holding the text does not count.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
