/*
 * Checks the certification steps' rules through Robolectric. A step refuses Next with a toast
 * while a required field is empty. A draft typed or uploaded in one pass is found again when the
 * steps are reopened. Each test drives real activities against a freshly restarted test server,
 * logged in as the account whose stored images the CertTest helpers count. The helpers upload,
 * type and chooseKind come from CertTest, so their waits and running image counts apply here too.
 */
package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.tools.UserRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.UserZhuanjiaRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyezhengshuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.ShenfenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.WanshanInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.YishiInfoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.ZhuanjiaQitaActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia.ZhuanjiaShenfenzhengActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.ProfileRoutes;

/** Certification rules: a missing field stops a step, and the draft is kept between steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertRulesTest {

    /**
     * Runs before every test. A restarted server gives each test an empty image store, so the
     * running counts passed to upload start from 1 again. Forgetting the last click keeps the
     * previous test's click from affecting the first tap here.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.restartServer();
        TestHost.forgetLastClick();
        TestHost.loginAs("13800000003");
        // Every image pick in these tests returns this one file, which is why the helpers always
        // pick index 0.
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));
    }

    @Test
    public void aMissingFieldStopsAStep() {
        YishiInfoActivity info = TestHost.launch(YishiInfoActivity.class);
        tap(info.findViewById(R.id.bt_next));
        // With nothing filled in, the photo is the first check to fail, so its prompt is the toast
        // shown.
        assertEquals("请上传您的免冠照片", ShadowToast.getTextOfLatestToast());
        CertTest.upload(info, R.id.iv_img, 1);
        CertTest.type(info, R.id.et_name, "王医生");
        tap(info.findViewById(R.id.bt_next));
        // With the photo and name present, the ID number is the next empty field, so the toast
        // moves on to it.
        assertEquals("请填写您的身份证号", ShadowToast.getTextOfLatestToast());
        // Neither refused tap may start the next step.
        assertNull(shadowOf(info).getNextStartedActivity());

        ZhiyezhengshuActivity certificate = TestHost.launch(ZhiyezhengshuActivity.class);
        tap(certificate.findViewById(R.id.bt_next));
        // The certificate step also refuses Next until its cover image is uploaded.
        assertEquals("请上传执业证书封面", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(certificate).getNextStartedActivity());
    }

    @Test
    public void theDraftSurvivesBetweenSteps() {
        YishiInfoActivity info = TestHost.launch(YishiInfoActivity.class);
        CertTest.upload(info, R.id.iv_img, 1);
        CertTest.type(info, R.id.et_name, "王医生");
        CertTest.type(info, R.id.et_shenfenzheng, "370102199001011234");
        CertTest.type(info, R.id.et_nianxian, "5");
        CertTest.type(info, R.id.et_address, "山东省泰安市");
        CertTest.chooseKind(info, 1);
        tap(info.findViewById(R.id.bt_next));
        // follow returns the activity started by the tap, so reaching it shows the first step
        // accepted every field.
        ZhiyezhengshuActivity certificate = TestHost.follow(info, ZhiyezhengshuActivity.class);
        CertTest.upload(certificate, R.id.iv_zhengmian, 2);
        tap(certificate.findViewById(R.id.bt_next));
        // All three steps are closed, so only the saved draft can carry the values into the
        // launches below.
        TestHost.follow(certificate, ShenfenzhengActivity.class).finish();
        certificate.finish();
        info.finish();

        // Coming back later: the first step shows what was entered, the certificate step goes on without a new upload.
        YishiInfoActivity again = TestHost.launch(YishiInfoActivity.class);
        // A fresh launch must fill the name and address from the draft, since the activity that
        // held them is gone.
        assertEquals("王医生", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("山东省泰安市", ((EditText) again.findViewById(R.id.et_address)).getText().toString());
        ZhiyezhengshuActivity certificateAgain = TestHost.launch(ZhiyezhengshuActivity.class);
        // No upload here: Next can only succeed because the cover URL from the earlier pass is
        // still in the draft.
        tap(certificateAgain.findViewById(R.id.bt_next));
        TestHost.follow(certificateAgain, ShenfenzhengActivity.class);
    }

    @Test
    public void anImageReplacedWithoutNextLeavesTheDraftALiveImage() {
        // Each step was passed once (Next saved its images); the user comes back, uploads a new image, which
        // deletes the earlier one on the server, and leaves without Next.
        YishiInfoActivity info = TestHost.launch(YishiInfoActivity.class);
        // Running count 1: the photo is the first image the server holds for this user.
        CertTest.upload(info, R.id.iv_img, 1);
        CertTest.type(info, R.id.et_name, "王医生");
        CertTest.type(info, R.id.et_shenfenzheng, "370102199001011234");
        CertTest.type(info, R.id.et_nianxian, "5");
        CertTest.type(info, R.id.et_address, "山东省泰安市");
        CertTest.chooseKind(info, 1);
        tap(info.findViewById(R.id.bt_next));
        // Next has saved the photo into the draft; closing the certificate step ends the first
        // pass.
        TestHost.follow(info, ZhiyezhengshuActivity.class).finish();
        YishiInfoActivity infoAgain = TestHost.launch(YishiInfoActivity.class);
        // The count stays at 1 because the replacement is stored and the earlier image removed, so
        // the total does not grow.
        CertTest.upload(infoAgain, R.id.iv_img, 1);
        infoAgain.finish();
        // The draft's head image URL must still name an image the server holds, even though the
        // replaced one was deleted and Next was never tapped.
        assertTrue(ProfileRoutes.imageStored(UserRenzhengInfoUtil.getUser().getHead_img_url()));

        ShenfenzhengActivity idcard = TestHost.launch(ShenfenzhengActivity.class);
        // The count continues from 1: the front makes 2 and the back makes 3.
        CertTest.upload(idcard, R.id.iv_zhengmian, 2);
        CertTest.upload(idcard, R.id.iv_fanmian, 3);
        tap(idcard.findViewById(R.id.bt_next));
        TestHost.follow(idcard, WanshanInfoActivity.class).finish();
        ShenfenzhengActivity idcardAgain = TestHost.launch(ShenfenzhengActivity.class);
        // Replacing the front keeps the total at 3, for the same reason as the photo above.
        CertTest.upload(idcardAgain, R.id.iv_zhengmian, 3);
        idcardAgain.finish();
        assertTrue(ProfileRoutes.imageStored(UserRenzhengInfoUtil.getUser().getIdcardFrontImgUrl()));

        ZhuanjiaShenfenzhengActivity expert = TestHost.launch(ZhuanjiaShenfenzhengActivity.class);
        // The expert's ID card step keeps its own draft in UserZhuanjiaRenzhengInfoUtil, and the
        // count goes on to 4 and 5.
        CertTest.upload(expert, R.id.iv_zhengmian, 4);
        CertTest.upload(expert, R.id.iv_fanmian, 5);
        tap(expert.findViewById(R.id.bt_next));
        TestHost.follow(expert, ZhuanjiaQitaActivity.class).finish();
        ZhuanjiaShenfenzhengActivity expertAgain = TestHost.launch(ZhuanjiaShenfenzhengActivity.class);
        CertTest.upload(expertAgain, R.id.iv_fanmian, 5);
        expertAgain.finish();
        // The same check as above, here for the back image in the expert's draft.
        assertTrue(ProfileRoutes.imageStored(UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardReverseImgUrl()));
    }

    @Test
    public void aRecycledExperienceRowKeepsNoEarlierDescription() {
        // Logs in again as a different account, replacing the login from setUp; the upload
        // helpers, which count another user's images, are not used in this test.
        TestHost.loginAs("13800000001");
        // The same seeding and check are run against the profile editor in ProfileRulesTest; here
        // they target the last certification step's list.
        ProfileTestSupport.olderExperienceWithoutDescription();
        WanshanInfoActivity last = TestHost.launch(WanshanInfoActivity.class);
        RecyclerView list = last.findViewById(R.id.recyclerView_jingli);
        // The list loads asynchronously, so the test waits until both entries are bound before
        // checking the row that gets reused.
        TestHost.waitFor("two entries", () -> count(list) == 2);
        ProfileTestSupport.olderMovedUpShowsNoDescription(list);
    }
}
