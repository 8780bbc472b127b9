package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity.GerenziliaoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.ProfileRoutes;

/** Issue 7's rules: the editor names the first missing field, the top entry stays, a failed upload changes nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileRulesTest {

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
        assertEquals("请填写您的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_name)).setText("");
        tap(editor.findViewById(R.id.tv_baocun));
        assertEquals("请填写您真实的姓名", ShadowToast.getTextOfLatestToast());
        assertEquals("370102198001011234", ProfileRoutes.profileOf("1001").get("idcard").getAsString());
    }

    @Test
    public void movingTheTopEntryUpDoesNothing() {
        TestHost.loginAs("13800000001");
        GerenziliaoActivity editor = ProfileTest.loadedEditor();
        RecyclerView list = editor.findViewById(R.id.recyclerView_jingli);
        View up = row(list, 0).findViewById(R.id.item_shangyi);
        assertEquals(View.GONE, up.getVisibility());
        tap(up);
        TestHost.idleFor(1000);
        assertEquals(2, count(list));
        assertEquals("就职于济南市历下区动物医院", ProfileTest.jiuzhi(list, 0));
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
        tap(editor.findViewById(R.id.tv_baocun));
        TestHost.waitFor("the profile saved", () -> "山东省济南市市中区".equals(
                ProfileRoutes.profileOf("1001").get("address").getAsString()));
        assertEquals(old, ProfileRoutes.profileOf("1001").get("head_img_url").getAsString());
    }
}
