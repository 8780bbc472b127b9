/*
 * Covers the home tab's jobs one per test, each against the backend and each starting from a
 * restarted server. The jobs are the dashboard's bullet messages, income and status; settings with
 * the version check, the about page and logout; the PingjiaActivity list; followers with paging;
 * the intro video; clinic times; and showcase cases. Screens are launched after loginAs and
 * asserted only after waiting for a server value, and navigation is checked through the intent the
 * screen started. Robolectric's media player and texture view are driven by hand to bring the
 * video to the playing state.
 */
package com.lannofen.wann.xumutangservices.ui.home;

import static com.lannofen.wann.xumutangservices.TestHost.click;
import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.TestHost.text;
import static com.lannofen.wann.xumutangservices.ui.home.HomeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.a863.core.mvc.sp.Prefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.WebViewActivity;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.help.fragment.HelpFragment;
import com.lannofen.wann.xumutangservices.ui.home.activity.anli.activity.AnliSetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.follow.activity.FollowActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.kuaisushangshou.KuaisushangshouActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.activity.PingjiaActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.set.activity.AboutActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.set.activity.SetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.activity.YugaoSetActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.HomeRoutes;
import backend.LoginRoutes;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** The home tab's jobs, one short test each, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestHost.restartServer();
    }

    @Test
    public void dashboardLoadsBulletsIncomeAndStatus() {
        TestHost.loginAs("13800000001");
        MainActivity main = TestHost.launch(MainActivity.class);
        // The bullet screen sends its messages one by one across the view: note each one it shows.
        List<String> shown = new ArrayList<>();
        ((ViewGroup) main.findViewById(R.id.barrageView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Each message arrives as a new child of the bullet view, so this notes them in
                // the order they are added; every child is read as a TextView.
                shown.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        List<String> seeded = new ArrayList<>();
        for (JsonElement e : Backend.get().seed("home").getAsJsonArray("bullets")) {
            seeded.add(e.getAsString());
        }
        // Each poll idles half a second, so three messages at one per 1.5 seconds take about four
        // and a half seconds of idling.
        TestHost.waitFor("the bullet messages on screen", () -> {
            TestHost.idleFor(500); // one message every 1.5 s
            return shown.size() >= 3;
        });
        assertTrue(shown.toString(), seeded.containsAll(shown));
        for (int i = 1; i < 3; i++) { // each message once, in the server's order
            // Consecutive messages must be consecutive in the seed, wrapping at the end. With five
            // seeded messages, a shown message at index 4 must be followed by index (4 + 1) % 5 =
            // 0.
            assertEquals(shown.toString(), seeded.get((seeded.indexOf(shown.get(i - 1)) + 1) % seeded.size()), shown.get(i));
        }
        // The income must have the form ￥, digits, point, two digits, and must not be zero, so an
        // unfilled default label does not pass.
        TestHost.waitFor("today's income", () -> text(main, R.id.home_tv_price).matches("￥\\d+\\.\\d{2}")
                && !text(main, R.id.home_tv_price).equals("￥0.00"));
        // The certified doctor sees no certification banner.
        assertEquals(View.GONE, main.findViewById(R.id.home_rl_renzheng).getVisibility());
        assertEquals(1, UserUtil.getUser().getStatus());
    }

    @Test
    public void settingsShowsVersionAndLogsOut() {
        TestHost.loginAs("13800000001");
        MainActivity main = TestHost.launch(MainActivity.class);
        shadowOf(main).clearNextStartedActivities(); // the permission request
        click(main.findViewById(R.id.home_ll_set));
        SetActivity set = TestHost.follow(main, SetActivity.class);
        assertEquals("v1.0", text(set, R.id.tv_version));
        // The version check runs after the screen opens, so the test waits for its up-to-date
        // label.
        TestHost.waitFor("the version check", () -> text(set, R.id.tv_is_new).equals("已是最新版本"));

        // A newer version: tapping the version row offers it in the splash's update dialog.
        LoginRoutes.setAppVersion(1, 2);
        try {
            click(set.findViewById(R.id.rl_my_version));
            // The update dialog is a DialogFragment under the tag "tag" in the platform fragment
            // manager, not the support one.
            TestHost.waitFor("the update dialog", () -> set.getFragmentManager().findFragmentByTag("tag") != null);
            assertEquals("发现新版本", text(set, R.id.tv_is_new));
            Dialog update = ((DialogFragment) set.getFragmentManager().findFragmentByTag("tag")).getDialog();
            click(buttonWith(update, "以后再说"));
            // Declining stores the offered version, here 2, under maxVersion in Prefs.
            assertEquals("2", Prefs.getString("maxVersion", ""));
        } finally {
            LoginRoutes.setAppVersion(1, 1);
        }

        // About: the version, and the agreement in the web page.
        click(set.findViewById(R.id.tv_my_about));
        AboutActivity about = TestHost.follow(set, AboutActivity.class);
        assertEquals("版本号：v1.0", text(about, R.id.tv_version));
        click(about.findViewById(R.id.tv_xieyi));
        Intent web = TestHost.waitForNextStarted(about);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AboutActivity.URL_XIEYI, web.getStringExtra("url"));
        assertEquals("用户协议", web.getStringExtra("title"));

        // Common problems: back on the main screen, on the help tab.
        click(set.findViewById(R.id.tv_my_problem));
        // The link finishes settings and switches the main screen to the help tab, which is found
        // among main's support fragments.
        assertTrue(set.isFinishing());
        boolean helpShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            helpShown |= f instanceof HelpFragment && f.isVisible();
        }
        assertTrue("the help tab is shown", helpShown);

        // Logout: user and token cleared, login opens in a cleared task.
        SetActivity again = TestHost.launch(SetActivity.class);
        // A fresh settings screen is used because the first one has finished.
        click(again.findViewById(R.id.btn_exit));
        Intent login = TestHost.waitForNextStarted(again);
        assertEquals(LoginingActivity.class.getName(), login.getComponent().getClassName());
        // Only the two flags are masked out and compared, so any other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Logout clears both the cached user and the stored token.
        assertNull(UserUtil.getUser());
        assertEquals("", Prefs.getString("token", ""));
    }

    @Test
    public void reviewsListAndEmptyState() {
        TestHost.loginAs("13800000001");
        PingjiaActivity reviews = TestHost.launch(PingjiaActivity.class);
        RecyclerView rv = reviews.findViewById(R.id.recyclerView);
        // Four rows for the first doctor, newest first; the star strings show each score as filled
        // and empty stars.
        TestHost.waitFor("the doctor's four reviews", () -> count(rv) == 4);
        View newest = row(rv, 0);
        assertEquals("王大伟", text(newest, R.id.pingjia_tv_name));
        assertEquals("★★★★★", text(newest, R.id.pingjia_tv_star));
        assertEquals("★★★☆☆", text(row(rv, 3), R.id.pingjia_tv_star));
        assertEquals(View.GONE, reviews.findViewById(R.id.loadedTip).getVisibility());

        TestHost.loginAs("13800000002");
        // The second doctor has none, so the tip shows its empty text and the list stays at zero
        // rows.
        PingjiaActivity none = TestHost.launch(PingjiaActivity.class);
        LoadingTip tip = none.findViewById(R.id.loadedTip);
        TestHost.waitFor("the empty state", () -> tip.getVisibility() == View.VISIBLE && texts(tip).contains("暂无评价"));
        assertEquals(0, count(none.findViewById(R.id.recyclerView)));
    }

    @Test
    public void followersPageAndLoadMore() {
        TestHost.loginAs("13800000001");
        FollowActivity follow = TestHost.launch(FollowActivity.class);
        RecyclerView rv = follow.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = follow.findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page", () -> count(rv) == 10);
        assertEquals("王大伟", text(row(rv, 0), R.id.follow_tv_name));
        assertEquals("养猪户", text(row(rv, 0), R.id.follow_tv_type));
        assertTrue("more pages remain", refresh.isEnableLoadMore());
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        TestHost.waitFor("the second page", () -> count(rv) == 20);
        assertEquals("徐长江", text(row(rv, 10), R.id.follow_tv_name));
        // Still enabled after 20 rows, because this doctor has 23 followers, as HomeRulesTest
        // pages through.
        assertTrue(refresh.isEnableLoadMore());
    }

    @Test
    public void followerWithoutTypeShowsNoTag() {
        TestHost.loginAs("13800000001");
        FollowActivity follow = TestHost.launch(FollowActivity.class);
        RecyclerView rv = follow.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> count(rv) == 10);
        assertEquals("养猪户", text(row(rv, 0), R.id.follow_tv_type));

        // A refresh brings one follower with no type, bound into a row that showed another's type.
        JsonObject follower = new JsonObject();
        follower.addProperty("nickname", "王大伟");
        follower.addProperty("head_img_url", "");
        follower.addProperty("user_type", "");
        JsonObject answer = new JsonObject();
        answer.add("focusList", new JsonObject());
        answer.getAsJsonObject("focusList").add("focusList", new JsonArray());
        answer.getAsJsonObject("focusList").getAsJsonArray("focusList").add(follower);
        answer.add("page", new JsonObject());
        answer.getAsJsonObject("page").addProperty("total", 1);
        Backend.get().post("api/sycyl/ycyluserdoctor/myFocuslist", r -> answer);
        ((SmartRefreshLayout) follow.findViewById(R.id.refreshLayout)).autoRefresh();
        // The list shrinks to one row that earlier showed another follower's type. Its empty text
        // and missing background show that binding clears both.
        TestHost.waitFor("the refreshed page", () -> count(rv) == 1);
        TextView type = row(rv, 0).findViewById(R.id.follow_tv_type);
        assertEquals("", type.getText().toString());
        assertNull(type.getBackground());
    }

    @Test
    public void introVideoPlaysAndLeavingCloses() {
        // The host's media: any video lasts a minute and shows its first frame after 40 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // A one-minute clip with no preparation delay, which reports that rendering started 40
            // ms in.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            info.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
        TestHost.loginAs("13800000001");
        // Built through a controller rather than TestHost.launch, so the test can pause the screen
        // itself.
        ActivityController<KuaisushangshouActivity> c = Robolectric.buildActivity(KuaisushangshouActivity.class).setup();
        JzvdStd player = c.get().findViewById(R.id.video_player);
        assertEquals("http://image.media-host.example/viedo/1577176593256.mp4",
                player.jzDataSource.getCurrentUrl().toString());
        // The player must be preparing before it is handed a surface.
        TestHost.waitFor("the player preparing", () -> player.state == Jzvd.STATE_PREPARING);
        // Robolectric draws no hardware layer, so the host hands the texture view its surface as a display would.
        JZMediaInterface.SAVED_SURFACE = null;
        // With any kept texture cleared just above, the texture handed over here becomes the
        // player's surface.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        TestHost.waitFor("the video playing", () -> {
            // Idling 100 ms per poll advances the player's clock past the 40 ms rendering start.
            TestHost.idleFor(100); // the player's clock
            return player.state == Jzvd.STATE_PLAYING && player.mediaInterface.isPlaying();
        });

        // Pausing the screen must both finish it and release the player.
        c.pause();
        assertTrue("leaving closes the screen", c.get().isFinishing());
        assertNull("the player is released", Jzvd.CURRENT_JZVD);
    }

    @Test
    public void clinicTimesSetAndCleared() {
        TestHost.loginAs("13800000001");
        YugaoSetActivity yugao = TestHost.launch(YugaoSetActivity.class);
        RecyclerView rv = yugao.findViewById(R.id.recyclerView);
        TestHost.waitFor("seven days", () -> count(rv) == 7);
        assertEquals("预约时间：上午", text(row(rv, 0), R.id.tv_yuyue_time));
        assertEquals("预约时间：未设置", text(row(rv, 1), R.id.tv_yuyue_time));

        // Day 2: open the row, choose morning and afternoon, close the row (which reloads).
        click(row(rv, 1).findViewById(R.id.tv_set_yugao));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.ll_riqi).getVisibility());
        // The choice reaches the server at once: day 2's stored type becomes "3", and the radio
        // button shows as checked afterwards.
        click(row(rv, 1).findViewById(R.id.rb_shangwu_and_xiawu));
        TestHost.waitFor("the server stores both", () -> HomeRoutes.clinicTypes("1001").get(1).equals("3"));
        TestHost.waitFor("the choice checked", () -> ((RadioButton) row(rv, 1).findViewById(R.id.rb_shangwu_and_xiawu)).isChecked());
        // Closing the row reloads it, so the label now reflects what the server stored.
        click(row(rv, 1).findViewById(R.id.tv_set_yugao));
        TestHost.waitFor("the stored state shown", () -> text(row(rv, 1), R.id.tv_yuyue_time).equals("预约时间：上午、下午"));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.ll_riqi).getVisibility());

        // Day 1: tapping the chosen morning again clears it.
        click(row(rv, 0).findViewById(R.id.tv_set_yugao));
        // Tapping an option that is already chosen clears it, so the day's type goes back to "0",
        // which shows as not set.
        click(row(rv, 0).findViewById(R.id.rb_shangwu));
        TestHost.waitFor("the server clears it", () -> HomeRoutes.clinicTypes("1001").get(0).equals("0"));
        click(row(rv, 0).findViewById(R.id.tv_set_yugao));
        TestHost.waitFor("shown as not set", () -> text(row(rv, 0), R.id.tv_yuyue_time).equals("预约时间：未设置"));
    }

    @Test
    public void caseAddedWithTitleAndRemoved() {
        TestHost.loginAs("13800000001");
        AnliSetActivity anli = TestHost.launch(AnliSetActivity.class);
        RecyclerView chosen = anli.findViewById(R.id.recyclerView_yishezhi_anli);
        RecyclerView records = anli.findViewById(R.id.recyclerView_anli);
        TestHost.waitFor("one case and five records", () -> count(chosen) == 1 && count(records) == 5);
        assertEquals("仔猪黄白痢的诊治", text(row(chosen, 0), R.id.tv_title));
        // Records with no thumbnail hand Glide the R.mipmap.home_bg resource, which is read back
        // through imageModel.
        assertEquals("a record without a thumbnail shows the default image", R.mipmap.home_bg,
                imageModel(row(records, 0).findViewById(R.id.iv_img)));

        // A record's video plays in the top player.
        click(row(records, 0).findViewById(R.id.iv_img));
        // Tapping a thumbnail opens the top panel and loads that record's video into the player
        // there.
        assertEquals(View.VISIBLE, anli.findViewById(R.id.ll_top).getVisibility());
        JzvdStd player = anli.findViewById(R.id.video_player);
        assertEquals("http://video.media-host.example/record/501.mp4", player.jzDataSource.getCurrentUrl().toString());

        // Show it as a case, with a title.
        click(row(records, 0).findViewById(R.id.tv_zhanshi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.anli_dialog_et_title)).setText("奶牛乳房炎的治疗");
        click(dialog.findViewById(R.id.anli_dialog_btn_pos));
        assertFalse(dialog.isShowing());
        // Confirming closes the dialog and moves the record from the records list to the cases, so
        // the counts go from 1 and 5 to 2 and 4.
        TestHost.waitFor("two cases, four records", () -> count(chosen) == 2 && count(records) == 4);
        assertEquals("奶牛乳房炎的治疗", text(row(chosen, 1), R.id.tv_title));
        assertEquals(Arrays.asList("仔猪黄白痢的诊治", "奶牛乳房炎的治疗"), HomeRoutes.exampleTitles("1001"));

        // Remove it again.
        click(row(chosen, 1).findViewById(R.id.iv_delete));
        // Deleting moves the record back, restoring 1 and 5 on screen and one title on the server.
        TestHost.waitFor("back to one case", () -> count(chosen) == 1 && count(records) == 5);
        assertEquals(Arrays.asList("仔猪黄白痢的诊治"), HomeRoutes.exampleTitles("1001"));
    }

    /** What Glide was asked to load into the view (its request's model). */
    private static Object imageModel(View v) {
        // The tag must hold Glide's request. A null tag throws NullPointerException, and a request
        // class without a model field fails as an AssertionError; setAccessible lets a non-public
        // field be read.
        Object request = v.getTag();
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View buttonWith(Dialog dialog, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches labels that contain the text, ignoring case, so exactly one
        // match is required before that button is returned.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }
}
