package com.lannofen.wann.xumutangservices.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaodanDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaojiluActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity.ZixundanDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zixundan.activity.ZixunjiluActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Treatment records (doctor) and consultation records (expert): the paged list, a row's detail, the last page. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() {
        TestHost.restartServer();
    }

    @Test
    public void doctorOpensATreatmentRecord() {
        TestHost.loginAs("13800000001");
        ZhenliaojiluActivity list = TestHost.launch(ZhenliaojiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        TextView name = TestHost.row(rv, 0).findViewById(R.id.tv_name);
        assertEquals("就诊用户：刘大叔", name.getText().toString());

        TestHost.row(rv, 0).performClick();
        ZhenliaodanDetailActivity detail = TestHost.follow(list, ZhenliaodanDetailActivity.class);
        TextView nickname = detail.findViewById(R.id.guidance_tv_name);
        TestHost.waitFor("the detail", () -> nickname.getText().toString().contains("刘大叔"));
        RecyclerView drugs = detail.findViewById(R.id.recyclerView);
        assertTrue(TestHost.count(drugs) > 0);
    }

    @Test
    public void expertOpensAConsultationRecord() {
        TestHost.loginAs("13800000002");
        ZixunjiluActivity list = TestHost.launch(ZixunjiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);

        TestHost.row(rv, 1).performClick();
        ZixundanDetailActivity detail = TestHost.follow(list, ZixundanDetailActivity.class);
        TextView nickname = detail.findViewById(R.id.guidance_tv_name);
        TestHost.waitFor("the detail", () -> nickname.getText().toString().equals("指导用户  ：陈养殖户"));
    }

    @Test
    public void loadMoreStopsAtTheLastPage() {
        TestHost.loginAs("13800000001");
        ZhenliaojiluActivity list = TestHost.launch(ZhenliaojiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        assertTrue("12 records make two pages", refresh.isEnableLoadMore());

        assertTrue(refresh.autoLoadMore());
        TestHost.waitFor("the second page", () -> TestHost.count(rv) == 12);
        assertFalse("no page after the last one", refresh.isEnableLoadMore());
    }
}
