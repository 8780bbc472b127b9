package com.lannofen.wann.xumutangservices.profile;

import static com.lannofen.wann.xumutangservices.profile.ProfileTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyezhengshuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.ShenfenzhengActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi.YishiInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Issue 8's rules: a missing field stops a step, and the draft is kept between steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertRulesTest {

    @Before
    public void setUp() throws Exception {
        TestHost.restartServer();
        TestHost.forgetLastClick();
        TestHost.loginAs("13800000003");
        ProfileTestSupport.deviceImages(ProfileTestSupport.imageFile("photo.png"));
    }

    @Test
    public void aMissingFieldStopsAStep() {
        YishiInfoActivity info = TestHost.launch(YishiInfoActivity.class);
        tap(info.findViewById(R.id.bt_next));
        assertEquals("请上传您的免冠照片", ShadowToast.getTextOfLatestToast());
        CertTest.upload(info, R.id.iv_img, 1);
        CertTest.type(info, R.id.et_name, "王医生");
        tap(info.findViewById(R.id.bt_next));
        assertEquals("请填写您的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        ZhiyezhengshuActivity certificate = TestHost.launch(ZhiyezhengshuActivity.class);
        tap(certificate.findViewById(R.id.bt_next));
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
        ZhiyezhengshuActivity certificate = TestHost.follow(info, ZhiyezhengshuActivity.class);
        CertTest.upload(certificate, R.id.iv_zhengmian, 2);
        tap(certificate.findViewById(R.id.bt_next));
        TestHost.follow(certificate, ShenfenzhengActivity.class).finish();
        certificate.finish();
        info.finish();

        // Coming back later: the first step shows what was entered, the certificate step goes on without a new upload.
        YishiInfoActivity again = TestHost.launch(YishiInfoActivity.class);
        assertEquals("王医生", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("山东省泰安市", ((EditText) again.findViewById(R.id.et_address)).getText().toString());
        ZhiyezhengshuActivity certificateAgain = TestHost.launch(ZhiyezhengshuActivity.class);
        tap(certificateAgain.findViewById(R.id.bt_next));
        TestHost.follow(certificateAgain, ShenfenzhengActivity.class);
    }
}
