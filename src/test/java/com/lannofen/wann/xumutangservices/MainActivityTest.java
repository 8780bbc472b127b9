/*
 * Drives MainActivity through TestHost. Without a stored login it must start the login screen with
 * a cleared task. After a seeded user logs in it must request permissions, register that user's
 * mobile as the JPush alias, and show one fragment per bottom tab inside the container view. A
 * separate test checks that PermissionHelper reports a result with no grants as a failure.
 * assertShown and texts read fragment state and the visible labels of a view tree.
 */
package com.lannofen.wann.xumutangservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.tools.permission.PermissionHelper;
import com.lannofen.wann.xumutangservices.tools.permission.PermissionInterface;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** The main screen: login gate, push alias, four tabs switching fragments in `container`. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loggedOutGoesToLogin() {
        MainActivity main = TestHost.launch(MainActivity.class);
        // waitForNextStarted skips the permission-request intent, so the intent returned is the
        // first real screen started.
        Intent next = TestHost.waitForNextStarted(main);
        assertEquals(LoginingActivity.class.getName(), next.getComponent().getClassName());
        // The flag removes the main screen from the task, so pressing back on the login screen
        // does not return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void fourTabsSwitchFragments() {
        // The alias is set to empty first, so the alias check below can only pass if MainActivity
        // registers it itself.
        JPushInterface.setAliasAndTags(RuntimeEnvironment.getApplication(), "", null, null);
        TestHost.loginAs("13800000002");
        MainActivity main = TestHost.launch(MainActivity.class);
        // Runs the work the launch posted, such as the permission request and alias registration,
        // before it is checked.
        TestHost.idle();
        // 123 is the request code MainActivity passes with its permission request.
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals("13800000002", JPushInterface.getAlias());
        assertNotNull(JPushInterface.getPushNotificationBuilder(1));

        List<String> labels = new ArrayList<>();
        // Labels are gathered from every visible TextView under the navigation bar. containsAll
        // therefore ignores order and any extra texts, and only needs the four tab names.
        texts(main.binding.bottomNB, labels);
        assertTrue(labels.toString(), labels.containsAll(java.util.Arrays.asList("首页", "消息", "帮助", "药品")));

        assertShown(main.homeFragment);
        // Each selectTab posts a fragment transaction and idle runs it before the checks. After
        // every switch, the previously shown fragment must no longer be visible.
        main.binding.bottomNB.selectTab(1);
        TestHost.idle();
        assertShown(main.messageFragment);
        assertFalse(main.homeFragment.isVisible());
        main.binding.bottomNB.selectTab(2);
        TestHost.idle();
        assertShown(main.helpFragment);
        assertFalse(main.messageFragment.isVisible());
        main.binding.bottomNB.selectTab(3);
        TestHost.idle();
        assertShown(main.medicineFragment);
        main.binding.bottomNB.selectTab(0);
        TestHost.idle();
        assertShown(main.homeFragment);
        assertFalse(main.medicineFragment.isVisible());
    }

    @Test
    public void permissionResultWithoutGrantsIsAFailure() {
        final List<String> said = new ArrayList<>();
        // The helper is built over a bare Activity, because only its callback is under test here.
        PermissionHelper helper = new PermissionHelper(Robolectric.buildActivity(android.app.Activity.class).get(),
                new PermissionInterface() {
                    @Override
                    public void requestPermissionsSuccess() {
                        said.add("success");
                    }

                    @Override
                    public void requestPermissionsFail() {
                        said.add("fail");
                    }

                    @Override
                    public int getPermissionsRequestCode() {
                        return 7;
                    }
                });
        // Request code 7 matches getPermissionsRequestCode, so the helper handles the result and
        // returns true. An empty grant array must count as a failure, so exactly one "fail" is
        // recorded and no "success".
        assertTrue(helper.requestPermissionsResult(7, new String[]{android.Manifest.permission.CAMERA}, new int[0]));
        assertEquals(java.util.Collections.singletonList("fail"), said);
    }

    private static void assertShown(Fragment f) {
        assertNotNull(f);
        assertTrue(f.isAdded() && f.isVisible());
        // The fragment's view must sit directly inside the view with id container, which shows the
        // transaction targeted that container.
        assertEquals(R.id.container, ((View) f.getView().getParent()).getId());
    }

    private static void texts(View v, List<String> out) {
        // Visibility is checked per view and not per ancestor, so a visible TextView inside a
        // hidden group is still collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
