/*
 * Runs the app for a manual look. It starts the local Backend, logs in the user named by
 * start.user if one is given, and launches the manifest's launcher activity. It then waits until a
 * second window appears or another activity is started, lets that screen settle, and writes its
 * view trees and a composed picture under target/start. windows supplies the visible window roots,
 * dump writes one tree as indented lines, and draw composes the roots into one bitmap. The fixed
 * qualifiers set the screen size, and native graphics mode makes draw produce real pixels.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The start launcher (`mvn -q test -Dtest=StartApp`): starts the stand-in server, launches the
 * manifest's launcher activity as the home screen would, idles until the next screen shows, and
 * writes what it shows to target/start/ (screen.txt: the windows' view trees and texts; screen.png).
 * -Dstart.user=&lt;mobile&gt; starts as that seeded user, logged in (see stubs/backend/users.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend server = TestHost.startServer();
        // An empty property means no login, so the launcher starts with a logged-out app.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            TestHost.loginAs(user);
        }

        // The launcher's intent for this package, resolved from the manifest.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // setPackage limits the query to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        assertTrue("the manifest has no launcher activity", !found.isEmpty());
        // If several activities carry the launcher category, the first one the package manager
        // returns is used.
        String name = found.get(0).activityInfo.name;
        // NEW_TASK is added as the home screen adds it, because the launch does not come from an
        // activity.
        intent.setClassName(pkg, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup runs the activity through create, start and resume and makes it visible, so its
        // window is among the roots.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity first = controller.get();
        System.out.println("[start] launched " + name + " against " + server.url(""));

        // The next screen: a dialog over the splash (privacy, update) or another activity.
        final Activity[] shown = {first};
        // Either signal ends the wait: more than one window means a dialog over the first screen,
        // and a started intent means a new screen. peek leaves the intent in place for
        // getNextStartedActivity below. The wait fails after TestHost.WAIT_MS.
        TestHost.waitFor("the screen after " + cls.getSimpleName(), () -> {
            if (windows().size() > 1) {
                return true;
            }
            Intent next = shadowOf(first).peekNextStartedActivity();
            return next != null;
        });
        // This call consumes the intent. It is null when the wait ended because a dialog appeared.
        Intent next = shadowOf(first).getNextStartedActivity();
        if (next != null) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> nextCls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown[0] = Robolectric.buildActivity(nextCls, next).setup().get();
            // Only a finishing first screen is torn down; otherwise it stays alive beneath the new
            // one.
            if (first.isFinishing()) {
                // As the system does once the next screen shows: the finished one goes away.
                controller.pause().stop().destroy();
            }
            System.out.println("[start] " + cls.getSimpleName() + " opened " + nextCls.getName());
        }
        // Gives the new screen time to receive its first server replies before it is captured.
        settle();

        File dir = new File("target/start");
        // mkdirs returns false on failure. Checking isDirectory first accepts a directory left by
        // an earlier run.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        List<View> roots = windows();
        assertNotNull(roots);
        // UTF-8 is set explicitly, so the texts are written the same way whatever the platform
        // default is.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, "screen.txt")), StandardCharsets.UTF_8)) {
            w.write("screen: " + shown[0].getClass().getName() + "\n");
            int n = 1;
            for (View root : roots) {
                // Windows are numbered from 1 in the order windows() returns them, bottom first.
                w.write("== window " + n++ + " (" + root.getWidth() + "x" + root.getHeight() + ")\n");
                dump(root, 0, w);
            }
        }
        File png = new File(dir, "screen.png");
        Bitmap shot = draw(roots);
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("[start] wrote " + new File(dir, "screen.txt").getPath() + " and " + png.getPath());
    }

    /** Lets the screen's first answers from the server arrive (bounded). */
    private static void settle() throws InterruptedException {
        // Idles every 20 ms for 1500 ms of wall time. Unlike waitFor it has no condition and never
        // fails.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            TestHost.idle();
            Thread.sleep(20);
        }
    }

    /** The window root views on screen, bottom first. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // WindowManagerGlobal is not part of the public SDK, so it is reached by reflection.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            List<View> views = new ArrayList<>();
            for (View v : (List<View>) g.getMethod("getWindowViews").invoke(global)) {
                // Skips hidden windows and windows not laid out yet (width 0). This way draw can
                // size its bitmap from the first root.
                if (v.isShown() && v.getWidth() > 0) {
                    views.add(v);
                }
            }
            return views;
        } catch (ReflectiveOperationException e) {
            // A missing class or method becomes an unchecked exception, which fails the run.
            throw new IllegalStateException(e);
        }
    }

    private static void dump(View v, int depth, Writer w) throws Exception {
        // An invisible or gone view is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws a RuntimeException for ids that have no resource
                // entry. Such lines simply carry no name.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) {
                // Newlines are escaped so each view stays on one line. An empty EditText shows its
                // hint instead.
                line.append(" \"").append(t.getText().toString().replace("\n", "\\n")).append('"');
            } else if (v instanceof EditText && t.getHint() != null) {
                line.append(" hint=\"").append(t.getHint()).append('"');
            }
        } else if (v.getContentDescription() != null) {
            line.append(" desc=\"").append(v.getContentDescription()).append('"');
        }
        w.write(line.append('\n').toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, w);
            }
        }
    }

    /** The windows drawn as the screen shows them: each dialog dims what lies below it. */
    private static Bitmap draw(List<View> roots) {
        // The first root sets the picture size, so it must be the bottom window. An empty list
        // would make get(0) throw.
        View base = roots.get(0);
        Bitmap bmp = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The new bitmap starts transparent, so it is painted white first and uncovered areas come
        // out white.
        c.drawColor(Color.WHITE);
        base.draw(c);
        for (int i = 1; i < roots.size(); i++) {
            View v = roots.get(i);
            // These defaults apply when a root has no window params: centered, dimmed by half.
            int gravity = Gravity.CENTER;
            float dim = 0.5f;
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
                if (lp.gravity != 0) {
                    gravity = lp.gravity;
                }
                // Dimming applies only when the window sets FLAG_DIM_BEHIND, and then by its own
                // dimAmount. For example, a dimAmount of 0.6 paints black at alpha 153 over
                // everything drawn so far.
                dim = (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 ? lp.dimAmount : 0f;
            }
            c.drawColor(Color.argb((int) (dim * 255), 0, 0, 0));
            // Windows are always centered horizontally, and only TOP and BOTTOM vertical gravity
            // are honored. For example, a 900x600 dialog on a 1080x1920 picture is drawn at (90,
            // 660).
            int x = (bmp.getWidth() - v.getWidth()) / 2;
            int y = (bmp.getHeight() - v.getHeight()) / 2;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.TOP) {
                y = 0;
            } else if (vertical == Gravity.BOTTOM) {
                y = bmp.getHeight() - v.getHeight();
            }
            // save and restore keep this translation from carrying over to the next window.
            c.save();
            c.translate(x, y);
            v.draw(c);
            c.restore();
        }
        return bmp;
    }
}
