/*
 * Walks the doctor's and the expert's certification from start to end. The flow runs through a
 * choice screen, an info step, image steps and a final step with work experience and fields. It
 * then checks what the test server stored and how the user changed. Typed fields and uploaded
 * images go into the step drafts, and the last step's submit sends them. CertRoutes then holds the
 * request body, and Backend holds the updated user. The static helpers are shared with
 * CertRulesTest; upload and the submission checks read user 1003's records, so callers must log in
 * with the account used here.
 */
package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.pickImage;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.bean.response.WalletamountResponse;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.RenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ShanchanglingyuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyejingliActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyezhengshuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.ShenfenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.WanshanInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.YishiInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.TianxieZhuanjiaInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.ZhuanjiaQitaActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.ZhuanjiaShenfenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.ZhuanjiaWanshanInfoActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.CertRoutes;
import backend.ProfileRoutes;

/** The doctor's and the expert's certification, from the choice to the stored submission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertTest {

    /**
     * Same fixture as CertRulesTest: a restarted server, a cleared last click, the same login, and
     * one device image for every pick.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.restartServer();
        TestHost.forgetLastClick();
        TestHost.loginAs("13800000003");
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));
    }

    @Test
    public void doctorIsCertifiedFromChoiceToSubmission() {
        // The home tab's certify button opens the choice (HomeFragment starts it with no extras).
        RenzhengActivity choice = TestHost.launch(RenzhengActivity.class);
        // The doctor tile must lead to YishiInfoActivity.
        tap(choice.findViewById(R.id.rl_yisheng));
        YishiInfoActivity info = TestHost.follow(choice, YishiInfoActivity.class);
        // Upload counts run from 1 to 4 across the doctor's steps: the photo, the certificate
        // cover, the ID front and the ID back.
        upload(info, R.id.iv_img, 1);
        type(info, R.id.et_name, "王医生");
        type(info, R.id.et_shenfenzheng, "370102199001011234");
        type(info, R.id.et_nianxian, "5");
        type(info, R.id.et_address, "山东省泰安市");
        // Kind index 0 is what the submission later carries as adeptKind "1".
        chooseKind(info, 0);
        tap(info.findViewById(R.id.bt_next));
        // The step logs nothing of the person (name, ID number, address).
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> String.valueOf(l.msg).contains("370102199001011234")));

        ZhiyezhengshuActivity certificate = TestHost.follow(info, ZhiyezhengshuActivity.class);
        upload(certificate, R.id.iv_zhengmian, 2);
        tap(certificate.findViewById(R.id.bt_next));

        ShenfenzhengActivity idcard = TestHost.follow(certificate, ShenfenzhengActivity.class);
        upload(idcard, R.id.iv_zhengmian, 3);
        upload(idcard, R.id.iv_fanmian, 4);
        tap(idcard.findViewById(R.id.bt_next));

        WanshanInfoActivity last = TestHost.follow(idcard, WanshanInfoActivity.class);
        addExperience(last);
        // Group 0, item 1 is the field that appears as adeptTerritory "102" in the submission.
        chooseFields(last, 0, 1);
        tap(last.findViewById(R.id.bt_tijiao));

        // The submit is sent asynchronously, and submissionOf stays null until the server has
        // recorded the request.
        TestHost.waitFor("the submission", () -> CertRoutes.submissionOf("1003") != null);
        JsonObject sent = CertRoutes.submissionOf("1003");
        assertEquals("王医生", sent.get("truename").getAsString());
        assertEquals("1", sent.get("adeptKind").getAsString());
        assertEquals("102", sent.get("adeptTerritory").getAsString());
        // Index 1 is the second stored image, the certificate cover uploaded in the second step,
        // so the draft must have sent that exact URL.
        assertEquals(ProfileRoutes.imagesOf("1003").get(1), sent.get("certificateCoverImgUrl").getAsString());
        JsonObject user = Backend.get().userById("1003");
        // The server has turned the user into type 5 with status 3, and the locally cached user
        // below shows the new type too.
        assertEquals("5", user.get("user_type").getAsString());
        assertEquals(3, user.get("status").getAsInt());
        assertEquals("5", UserUtil.getUser().getUser_type());
        // Every earlier step closes on the success event.
        TestHost.waitFor("the steps closed", () -> choice.isFinishing() && info.isFinishing()
                && certificate.isFinishing() && idcard.isFinishing());
        // The home tab's banner reads the status from walletamount: now "3", in review.
        AtomicReference<String> status = new AtomicReference<>();
        // Calls the endpoint the home banner reads, with the user id and type 5. Every callback
        // sets a value, so the wait below ends on success or on any failure, and the assert then
        // shows which path ran.
        ApiClient.getInstance().walletamount("1003", "5", new ResponseSubscriber<WalletamountResponse>() {
            @Override
            protected void onRealSuccess(WalletamountResponse response) {
                status.set(response.getRMap().getStatus());
            }

            @Override
            protected void onTokenError(WalletamountResponse response) {
                status.set("token error");
            }

            @Override
            protected void onOtherError(WalletamountResponse response) {
                status.set(response.msg);
            }

            @Override
            protected void onWifiError() {
                status.set("network error");
            }
        });
        TestHost.waitFor("the status", () -> status.get() != null);
        assertEquals("3", status.get());
    }

    @Test
    public void expertIsCertifiedFromChoiceToSubmission() {
        RenzhengActivity choice = TestHost.launch(RenzhengActivity.class);
        tap(choice.findViewById(R.id.rl_zhuanjia));
        // The expert path runs through the info, ID card and other-documents steps to the last
        // step; uploads count from 1 to 4 again on the restarted server.
        TianxieZhuanjiaInfoActivity info = TestHost.follow(choice, TianxieZhuanjiaInfoActivity.class);
        upload(info, R.id.iv_img, 1);
        type(info, R.id.et_name, "王专家");
        type(info, R.id.et_zhicheng, "畜牧师");
        type(info, R.id.et_shenfenzheng, "37010219900101123X");
        type(info, R.id.et_danwei, "泰安市畜牧站");
        type(info, R.id.et_nianxian, "8");
        type(info, R.id.et_address, "山东省泰安市");
        // Kind index 2 on the expert's info step; its submitted value is not checked here.
        chooseKind(info, 2);
        tap(info.findViewById(R.id.bt_next));
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> String.valueOf(l.msg).contains("37010219900101123X")));

        ZhuanjiaShenfenzhengActivity idcard = TestHost.follow(info, ZhuanjiaShenfenzhengActivity.class);
        upload(idcard, R.id.iv_zhengmian, 2);
        upload(idcard, R.id.iv_fanmian, 3);
        tap(idcard.findViewById(R.id.bt_next));

        ZhuanjiaQitaActivity other = TestHost.follow(idcard, ZhuanjiaQitaActivity.class);
        upload(other, R.id.iv_zhengmian, 4);
        tap(other.findViewById(R.id.bt_next));

        ZhuanjiaWanshanInfoActivity last = TestHost.follow(other, ZhuanjiaWanshanInfoActivity.class);
        addExperience(last);
        // Group 1, item 0 is submitted as adeptTerritory "501".
        chooseFields(last, 1, 0);
        tap(last.findViewById(R.id.bt_tijiao));

        TestHost.waitFor("the submission", () -> CertRoutes.submissionOf("1003") != null);
        JsonObject sent = CertRoutes.submissionOf("1003");
        assertEquals("畜牧师", sent.get("position").getAsString());
        // Index 3 is the fourth upload, the one made on ZhuanjiaQitaActivity, and it must be sent
        // as empCardImgUrl.
        assertEquals(ProfileRoutes.imagesOf("1003").get(3), sent.get("empCardImgUrl").getAsString());
        assertEquals("501", sent.get("adeptTerritory").getAsString());
        JsonObject user = Backend.get().userById("1003");
        // The expert ends as user type 6, with the same status 3 as the doctor.
        assertEquals("6", user.get("user_type").getAsString());
        assertEquals(3, user.get("status").getAsInt());
        // Unlike the doctor's test, this one does not wait for the choice screen to close.
        TestHost.waitFor("the steps closed", () -> info.isFinishing() && idcard.isFinishing() && other.isFinishing());
    }

    /**
     * Sets the text directly, with no key events involved; any text watchers on the field still
     * run, as they do for every setText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps an image slot, picks the device's image and waits until the user has `stored` images. */
    static void upload(Activity a, int slot, int stored) {
        // The slot tap opens the image picker, and index 0 is the only device image the tests
        // provide.
        tap(a.findViewById(slot));
        pickImage(a, 0);
        // Stored by the server, and shown by the screen (it loads the new image's URL into the slot).
        View view = a.findViewById(slot);
        // stored is the user's total image count after this upload, not the slot. The first upload
        // passes 1 and the next passes 2. A replacement that deletes the previous image passes the
        // old total again. The wait ends only when the server count matches and a Glide load has
        // been requested for the slot's view.
        TestHost.waitFor("image " + stored + " stored and shown",
                () -> ProfileRoutes.imagesOf("1003").size() == stored && ProfileTestSupport.glideLoads(view));
    }

    static void chooseKind(Activity a, int index) {
        TagFlowLayout kinds = a.findViewById(R.id.flowlayout_type);
        // The animal kinds arrive asynchronously; tapping before all five children exist would
        // reach a missing view.
        TestHost.waitFor("the animal kinds", () -> kinds.getChildCount() == 5);
        tap(kinds.getChildAt(index));
    }

    /** Adds one work experience through its screen and waits for the step's list to show it. */
    static void addExperience(Activity step) {
        RecyclerView list = step.findViewById(R.id.recyclerView_jingli);
        tap(step.findViewById(R.id.bt_jingli));
        // Robolectric records the started intent instead of running the form, so the test launches
        // the form with that intent itself and feeds its result code back by hand.
        Intent add = TestHost.waitForNextStarted(step);
        ZhiyejingliActivity form = TestHost.launch(ZhiyejingliActivity.class, add);
        tap(form.findViewById(R.id.tv_start_date));
        // Sets 2015 as the start and the picker's "至今" entry as the end.
        ProfileTestSupport.choose("2015");
        tap(form.findViewById(R.id.tv_end_date));
        ProfileTestSupport.choose("至今");
        type(form, R.id.et_company, "泰安市畜牧站");
        type(form, R.id.et_intor, "畜禽疫病防治");
        tap(form.findViewById(R.id.bt_baocun));
        // Save finishes the form, and the result code is read only after that.
        TestHost.waitFor("the experience saved", form::isFinishing);
        // No data intent is passed, so the one row the step lists cannot come from the result
        // data.
        shadowOf(step).receiveResult(add, shadowOf(form).getResultCode(), null);
        TestHost.waitFor("the experience listed", () -> count(list) == 1);
    }

    /** Picks one field on the fields screen and hands its result back to the step. */
    static void chooseFields(Activity step, int group, int item) {
        tap(step.findViewById(R.id.bt_lingyu));
        Intent open = TestHost.waitForNextStarted(step);
        ShanchanglingyuActivity fields = TestHost.launch(ShanchanglingyuActivity.class, open);
        RecyclerView groups = fields.findViewById(R.id.recyclerView_lingyu);
        // Waits until the group at the requested index is bound, so tapField can reach it.
        TestHost.waitFor("the fields", () -> count(groups) > group);
        ProfileTest.tapField(groups, group, item);
        tap(fields.findViewById(R.id.bt_tijiao));
        // Submit finishes the fields screen at once; its result code and intent are then handed to
        // the step by hand.
        assertTrue(fields.isFinishing());
        shadowOf(step).receiveResult(open, shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        GridView chosen = step.findViewById(R.id.gridview_type);
        // One tapped item must give exactly one entry in the step's chosen-fields grid.
        assertEquals(1, chosen.getAdapter().getCount());
    }
}
