/*
 * Checks edge cases of the profile editor and the doctor page against the test server. The cases
 * are the order of required-field checks and the fixed top entry of the experience list. They also
 * cover avatar changes that fail or are never saved, a result that arrives before the profile
 * loads, and rows the RecyclerViews reuse. Each test logs in itself and opens the editor through
 * ProfileTest.loadedEditor or a bare launch. ProfileRoutes reads the server state back. Backend is
 * stopped, restarted or given a replacement route when a test needs a failure or a changing
 * response.
 */
package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.GerenziliaoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.YishengDetailActivity;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.ProfileRoutes;

/** Profile rules: the editor names the first missing field, the top entry stays, a failed upload changes nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileRulesTest {

    /**
     * Unlike the certification tests, setUp sets no login or device image; each test chooses its
     * own.
     */
    @Before
    public void setUp() {
        TestHost.restartServer();
        TestHost.forgetLastClick();
    }

    @Test
    public void editorNamesTheFirstMissingField() {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        ((EditText) editor.findViewById(R.id.et_shenfenzheng)).setText("");
        ((EditText) editor.findViewById(R.id.et_address)).setText("");
        tap(editor.findViewById(R.id.tv_baocun));
        // The ID number is checked before the address, so its prompt is the one shown.
        assertEquals("请填写您的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_name)).setText("");
        tap(editor.findViewById(R.id.tv_baocun));
        // With the name also empty, the prompt moves to the name, which shows the name is checked
        // before the ID number.
        assertEquals("请填写您真实的姓名", ShadowToast.getTextOfLatestToast());
        // Neither refused save reached the server, since the seeded ID number is unchanged.
        assertEquals("370102198001011234", ProfileRoutes.profileOf("1001").get("idcard").getAsString());
    }

    @Test
    public void movingTheTopEntryUpDoesNothing() {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        RecyclerView list = editor.findViewById(R.id.recyclerView_jingli);
        View up = row(list, 0).findViewById(R.id.item_shangyi);
        // The first row hides its move-up control, and the tap below checks that a tap on it still
        // changes nothing.
        assertEquals(View.GONE, up.getVisibility());
        tap(up);
        // Gives any request the tap might have sent time to land before the server state is read.
        TestHost.idleFor(1000);
        assertEquals(2, count(list));
        assertEquals("就职于济南市历下区动物医院", ProfileTest.jiuzhi(list, 0));
        // Entry 1 is still first on the server and keeps its order_by of 2.
        assertEquals("1", ProfileRoutes.experiencesOf("1001").get(0).get("exp_id").getAsString());
        assertEquals("2", ProfileRoutes.experiencesOf("1001").get(0).get("order_by").getAsString());
    }

    @Test
    public void aFailedUploadKeepsTheOldAvatar() throws Exception {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        String old = ProfileRoutes.profileOf("1001").get("head_img_url").getAsString();
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));

        // The server is unreachable while the image goes up.
        Backend.get().stop();
        tap(editor.findViewById(R.id.iv_img));
        ProfileTestSupport.pickImage(editor, 0);
        TestHost.waitFor("the failure shown", () -> "加载异常，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Back online (a fresh server with the same seeded avatar): saving sends the old avatar unchanged.
        TestHost.startServer();
        TestHost.loginAs("13800000001");
        assertEquals(old, ProfileRoutes.profileOf("1001").get("head_img_url").getAsString());
        ((EditText) editor.findViewById(R.id.et_address)).setText("山东省济南市市中区");
        // Saving now must send the avatar the editor had before the failed pick; the address
        // change shows that the save went through.
        tap(editor.findViewById(R.id.tv_baocun));
        TestHost.waitFor("the profile saved", () -> "山东省济南市市中区".equals(
                ProfileRoutes.profileOf("1001").get("address").getAsString()));
        assertEquals(old, ProfileRoutes.profileOf("1001").get("head_img_url").getAsString());
    }

    @Test
    public void leavingWithoutSavingKeepsTheSavedAvatar() throws Exception {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        String saved = ProfileRoutes.profileOf("1001").get("head_img_url").getAsString();
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));
        tap(editor.findViewById(R.id.iv_img));
        ProfileTestSupport.pickImage(editor, 0);
        // Either sign shows the new avatar reached the server: a second stored image, or the saved
        // one deleted.
        TestHost.waitFor("the new avatar stored", () -> ProfileRoutes.imagesOf("1001").size() > 1
                || !ProfileRoutes.imageStored(saved));
        // Closed without tapping save.
        editor.finish();

        // A later visit: the profile still names the saved avatar, and the server still serves it.
        ProfileTest.loadedEditor();
        assertEquals(saved, ProfileRoutes.profileOf("1001").get("head_img_url").getAsString());
        // The saved avatar's URL must still return content, so the unsaved upload did not remove
        // the image the profile names.
        assertNotNull(ProfileTestSupport.get(saved));
    }

    @Test
    public void fieldsChosenBeforeTheProfileLoadedAreShown() {
        TestHost.loginAs("13800000001");
        // The server is unreachable when the editor opens: the profile never loads.
        Backend.get().stop();
        GerenziliaoActivity editor = TestHost.launch(GerenziliaoActivity.class);
        // The profile request failed, so the editor holds no loaded data when the fields result
        // arrives.
        TestHost.waitFor("the failure shown", () -> "请求失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        tap(editor.findViewById(R.id.bt_lingyu));
        Intent open = TestHost.waitForNextStarted(editor);
        // Result code 1 carries one field name and one id, each ending in a comma.
        shadowOf(editor).receiveResult(open, 1, new Intent().putExtra("adeptTerritoryName", "腹泻,")
                .putExtra("adeptTerritoryId", "102,"));
        GridView chosen = editor.findViewById(R.id.gridview_type);
        // The chosen field must be shown even though the profile never loaded.
        assertEquals(1, chosen.getAdapter().getCount());
    }

    @Test
    public void aRecycledRowKeepsNoTextOfAnEarlierEntry() {
        TestHost.loginAs("13800000001");
        ProfileTestSupport.olderExperienceWithoutDescription();
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        RecyclerView list = editor.findViewById(R.id.recyclerView_jingli);
        ProfileTestSupport.olderMovedUpShowsNoDescription(list);

        // The doctor's page: the reload (years "2") brings the same day with an empty clinic type.
        AtomicInteger loads = new AtomicInteger();
        // Replaces the doctor-info route and counts its calls. The first response has years 1 and
        // a clinic type of "上午". The second has years 2 and an empty type, with the same day.
        Backend.get().post("api/ycyluserdoctor/doctorinfo", r -> {
            int n = loads.incrementAndGet();
            JsonObject day = new JsonObject();
            day.addProperty("clinic_date", "周一");
            day.addProperty("clinic_type", n == 1 ? "上午" : "");
            JsonObject m = new JsonObject();
            m.addProperty("years_num", String.valueOf(n));
            m.addProperty("adept_territory", "");
            m.add("clinic_time", new JsonArray());
            m.getAsJsonArray("clinic_time").add(day);
            m.add("experienceList", new JsonArray());
            m.add("exampleList", new JsonArray());
            JsonObject o = new JsonObject();
            o.add("rMap", m);
            return o;
        });
        YishengDetailActivity page = TestHost.launch(YishengDetailActivity.class);
        RecyclerView days = page.findViewById(R.id.recyclerView_time);
        TestHost.waitFor("the clinic day", () -> count(days) == 1);
        // On the first load, the single clinic day shows its type.
        assertEquals("上午", TestHost.text(row(days, 0), R.id.tv_item_time3));
        PageChangeEvent event = new PageChangeEvent();
        event.pageTypeEnum = PageTypeEnum.UPDATAZILIAO;
        // The profile-updated event makes the page reload, which calls the route a second time.
        EventBus.getDefault().post(event);
        // Waiting for the years text to read 2 shows the second response, n = 2, has been bound.
        TestHost.waitFor("the reload", () -> "从业：2年".equals(TestHost.text(page, R.id.item_tv_congye)));
        // The reused row must hide the type view and show an empty time text, rather than keep the
        // first load's values.
        assertEquals(View.GONE, row(days, 0).findViewById(R.id.tv_item_time3).getVisibility());
        assertEquals("", TestHost.text(row(days, 0), R.id.tv_item_time));
    }
}
