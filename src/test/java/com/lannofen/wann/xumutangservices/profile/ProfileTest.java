/*
 * Drives the profile screens under Robolectric and checks each step twice: on the screen, and in
 * the records ProfileRoutes and HomeRoutes read from the backend. Each test logs in as a seeded
 * user, launches a screen, and waits for a server value to appear before asserting. When one
 * screen starts another, the test takes the started intent, launches the target with it, and hands
 * the result back with receiveResult. Native graphics lets the avatar test encode a real bitmap.
 */
package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.WebViewActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.GerenziliaoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.YishengDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.ZhuanjiaDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ShanchanglingyuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyejingliActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.HomeRoutes;
import backend.ProfileRoutes;

/** Own profile, the editor, the avatar, work experience and fields of expertise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * The server restarts before every test because the tests rename the profile, add, move and
     * delete entries, and replace the avatar. The last click is forgotten so the double-click
     * guard cannot swallow this test's first tap.
     */
    @Before
    public void setUp() {
        TestHost.restartServer();
        TestHost.forgetLastClick();
    }

    @Test
    public void ownProfileShowsTheServersData() {
        TestHost.loginAs("13800000001");
        YishengDetailActivity doctor = TestHost.launch(YishengDetailActivity.class);
        TextView name = doctor.findViewById(R.id.item_tv_name);
        // The page fills in only when its request returns. The name is the signal, and every
        // assertion below reads the same answer.
        TestHost.waitFor("the doctor's profile", () -> "姓名：张医生".equals(name.getText().toString()));
        assertEquals("从业：12年", ((TextView) doctor.findViewById(R.id.item_tv_congye)).getText().toString());
        assertEquals("猪、牛", ((TextView) doctor.findViewById(R.id.gridview_type)).getText().toString());
        GridView fields = doctor.findViewById(R.id.gridview);
        assertEquals(2, fields.getAdapter().getCount());
        assertEquals("呼吸道病", fields.getAdapter().getItem(0));
        RecyclerView jingli = doctor.findViewById(R.id.recyclerView_jingli);
        assertEquals(2, count(jingli));
        assertEquals("就职于济南市历下区动物医院", ((TextView) row(jingli, 0).findViewById(R.id.item_jiuzhi)).getText().toString());
        // Clinic days and showcase cases are the ones set on the home tab's screens.
        long days = HomeRoutes.clinicTypes("1001").stream().filter(t -> !"0".equals(t)).count();
        // A clinic type of "0" means no hours that day, so only the other days get a row: types
        // 1,0,3,0,0,0,0 give two rows. Both expected counts come from the home tab's seed, not
        // from fixed numbers.
        assertEquals(days, count(doctor.findViewById(R.id.recyclerView_time)));
        assertEquals(HomeRoutes.exampleTitles("1001").size(), count(doctor.findViewById(R.id.recyclerView_anli)));
        tap(doctor.findViewById(R.id.btn_xiugai));
        assertEquals(GerenziliaoActivity.class.getName(), TestHost.waitForNextStarted(doctor).getComponent().getClassName());

        TestHost.loginAs("13800000002");
        ZhuanjiaDetailActivity expert = TestHost.launch(ZhuanjiaDetailActivity.class);
        TextView title = expert.findViewById(R.id.item_tv_zhicheng);
        TestHost.waitFor("the expert's profile", () -> "职称：高级畜牧师".equals(title.getText().toString()));
        assertEquals("就职：青岛市畜牧兽医研究所", ((TextView) expert.findViewById(R.id.tv_jiuzhi)).getText().toString());
    }

    @Test
    public void editorSavesAndThePageReloads() {
        TestHost.loginAs("13800000001");
        YishengDetailActivity detail = TestHost.launch(YishengDetailActivity.class);
        TextView shown = detail.findViewById(R.id.item_tv_name);
        TestHost.waitFor("the profile", () -> "姓名：张医生".equals(shown.getText().toString()));

        GerenziliaoActivity editor = loadedEditor();
        EditText name = editor.findViewById(R.id.et_name);
        assertEquals("张医生", name.getText().toString());
        name.setText("张大夫");
        tap(editor.findViewById(R.id.tv_baocun));
        // The profile-changed event makes the open profile page load again.
        TestHost.waitFor("the reloaded profile", () -> "姓名：张大夫".equals(shown.getText().toString()));
        // The stored record shows that the save reached the server, not only that the reloaded
        // text changed.
        assertEquals("张大夫", ProfileRoutes.profileOf("1001").get("truename").getAsString());

        tap(editor.findViewById(R.id.tv_xieyi));
        Intent agreement = TestHost.waitForNextStarted(editor);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("/4.html"));
    }

    @Test
    public void avatarIsUploadedFromThePicker() throws Exception {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = loadedEditor();
        // Kept before picking, because the later waits look for head_img_url to change and for
        // this exact file to be deleted.
        String old = ProfileRoutes.profileOf("1001").get("head_img_url").getAsString();
        // Set before the tap, since the picker reads the media library when it opens. photo.png
        // becomes the first image after the camera cell.
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));

        View avatar = editor.findViewById(R.id.iv_img);
        tap(avatar);
        ProfileTestSupport.pickImage(editor, 0);
        // The new image is stored and shown; saving keeps the new one and then deletes the old one.
        TestHost.waitFor("the new avatar stored and shown",
                () -> ProfileRoutes.imagesOf("1001").size() == 2 && ProfileTestSupport.glideLoads(avatar));
        tap(editor.findViewById(R.id.tv_baocun));
        TestHost.waitFor("the saved avatar",
                () -> !old.equals(ProfileRoutes.profileOf("1001").get("head_img_url").getAsString()));
        TestHost.waitFor("the old avatar deleted", () -> !ProfileRoutes.imageStored(old));
        // Two images exist while editing (the old one plus the upload) and one after saving, and
        // that one must be the image the profile points to.
        assertEquals(1, ProfileRoutes.imagesOf("1001").size());
        String now = ProfileRoutes.profileOf("1001").get("head_img_url").getAsString();
        assertEquals(ProfileRoutes.imagesOf("1001").get(0), now);
        byte[] served = ProfileTestSupport.get(now);
        // get answers null for any status but 200, so a missing file fails here rather than
        // throwing.
        assertTrue(served != null && served.length > 100 && (served[0] & 0xff) == 0xFF);
    }

    @Test
    public void experiencesAreAddedListedDeletedAndMoved() {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = loadedEditor();
        RecyclerView list = editor.findViewById(R.id.recyclerView_jingli);
        assertEquals(2, count(list));

        tap(editor.findViewById(R.id.bt_jingli));
        Intent add = TestHost.waitForNextStarted(editor);
        ZhiyejingliActivity form = TestHost.launch(ZhiyejingliActivity.class, add);
        tap(form.findViewById(R.id.tv_start_date));
        ProfileTestSupport.choose("2008");
        tap(form.findViewById(R.id.tv_end_date));
        ProfileTestSupport.choose("2010");
        ((EditText) form.findViewById(R.id.et_company)).setText("泰安市畜牧站");
        ((EditText) form.findViewById(R.id.et_intor)).setText("动物防疫");
        tap(form.findViewById(R.id.bt_baocun));
        TestHost.waitFor("the entry saved", form::isFinishing);
        // The form signals success with code 2, not RESULT_OK. The editor is handed that code
        // together with its own request intent, after which its list shows three entries.
        assertEquals(2, shadowOf(form).getResultCode());
        shadowOf(editor).receiveResult(add, 2, null);
        TestHost.waitFor("three entries", () -> count(list) == 3);
        // New entries go on top, so the list reads: new entry, first seeded entry, second seeded
        // entry.
        assertEquals("就职于泰安市畜牧站", jiuzhi(list, 0));
        assertEquals("2008-2010", ((TextView) row(list, 0).findViewById(R.id.item_time)).getText().toString());

        // Index 2 is the second seeded entry, and the server's list must drop it too.
        tap(row(list, 2).findViewById(R.id.item_delete));
        TestHost.waitFor("the entry deleted", () -> count(list) == 2);
        assertEquals(2, ProfileRoutes.experiencesOf("1001").size());

        // Captured first so the wait can tell that the move happened. Moving index 1 up puts the
        // first seeded entry back on top, and the server's stored order must follow.
        String second = jiuzhi(list, 1);
        tap(row(list, 1).findViewById(R.id.item_shangyi));
        TestHost.waitFor("the entry moved up", () -> second.equals(jiuzhi(list, 0)));
        List<com.google.gson.JsonObject> stored = ProfileRoutes.experiencesOf("1001");
        assertEquals("济南市历下区动物医院", stored.get(0).get("company").getAsString());
    }

    @Test
    public void fieldsScreenReturnsTheChosenFields() {
        TestHost.loginAs("13800000003");
        // The screen picks its groups by the come extra; with yishi this user gets three.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShanchanglingyuActivity.class).putExtra("come", "yishi");
        ShanchanglingyuActivity fields = TestHost.launch(ShanchanglingyuActivity.class, open);
        RecyclerView groups = fields.findViewById(R.id.recyclerView_lingyu);
        TestHost.waitFor("the doctor's fields", () -> count(groups) == 3);
        // Each group row holds its own list, so a field is addressed by group and position: the
        // second field of group one, then the first field of group two.
        tapField(groups, 0, 1);
        tapField(groups, 1, 0);
        tap(fields.findViewById(R.id.bt_tijiao));
        assertTrue(fields.isFinishing());
        assertEquals(1, shadowOf(fields).getResultCode());
        Intent data = shadowOf(fields).getResultIntent();
        assertEquals("腹泻,禽流感,", data.getStringExtra("adeptTerritoryName"));
        // Names and ids are each joined with a trailing comma in group order, so two picks give
        // "102,201," and not "102,201".
        assertEquals("102,201,", data.getStringExtra("adeptTerritoryId"));
    }

    /** The editor once its profile has loaded (the save button shows only then). */
    static GerenziliaoActivity loadedEditor() {
        GerenziliaoActivity editor = TestHost.launch(GerenziliaoActivity.class);
        View save = editor.findViewById(R.id.tv_baocun);
        TestHost.waitFor("the editor loaded", () -> save.getVisibility() == View.VISIBLE
                && ((EditText) editor.findViewById(R.id.et_name)).length() > 0);
        return editor;
    }

    /**
     * ProfileTestSupport also uses this to check a move.
     */
    static String jiuzhi(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.item_jiuzhi)).getText().toString();
    }

    static void tapField(RecyclerView groups, int group, int item) {
        RecyclerView items = row(groups, group).findViewById(R.id.recyclerview);
        tap(row(items, item).findViewById(R.id.tv_name));
    }

}
