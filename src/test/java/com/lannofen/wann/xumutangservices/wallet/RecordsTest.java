/*
 * Checks the doctor's treatment records and the expert's consultation records. The tests cover the
 * paged list, opening a row's detail, the last page stopping load-more, and how the screens show
 * records whose server data has been changed. Some tests edit the server's shared record seed in
 * place through Backend.get().seed("wallet"). Those edits change what every later request returns
 * until the next restart. The edit must therefore come after the first list load, and the expected
 * results depend on which requests run after it.
 */
package com.lannofen.wann.xumutangservices.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

import backend.Backend;

/** Treatment records (doctor) and consultation records (expert): the paged list, a row's detail, the last page. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void setUp() {
        // The restart undoes the seed edits that earlier tests made.
        TestHost.restartServer();
    }

    @Test
    public void doctorOpensATreatmentRecord() {
        // The first account is the doctor, and its treatment record list starts with 10 rows.
        TestHost.loginAs("13800000001");
        ZhenliaojiluActivity list = TestHost.launch(ZhenliaojiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        TextView name = TestHost.row(rv, 0).findViewById(R.id.tv_name);
        // The row shows the patient's name after a label prefix.
        assertEquals("就诊用户：刘大叔", name.getText().toString());

        TestHost.row(rv, 0).performClick();
        ZhenliaodanDetailActivity detail = TestHost.follow(list, ZhenliaodanDetailActivity.class);
        TextView nickname = detail.findViewById(R.id.guidance_tv_name);
        // contains is used because the detail's name view also carries a label.
        TestHost.waitFor("the detail", () -> nickname.getText().toString().contains("刘大叔"));
        RecyclerView drugs = detail.findViewById(R.id.recyclerView);
        assertTrue(TestHost.count(drugs) > 0);
    }

    @Test
    public void expertOpensAConsultationRecord() {
        // The second account is the expert, who sees consultation records.
        TestHost.loginAs("13800000002");
        ZixunjiluActivity list = TestHost.launch(ZixunjiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);

        // Row 1 is opened, not row 0, so the detail opened is for a record other than the first.
        TestHost.row(rv, 1).performClick();
        ZixundanDetailActivity detail = TestHost.follow(list, ZixundanDetailActivity.class);
        TextView nickname = detail.findViewById(R.id.guidance_tv_name);
        TestHost.waitFor("the detail", () -> nickname.getText().toString().equals("指导用户  ：陈养殖户"));
    }

    @Test
    public void paidRecordWithoutAuditStatusShowsAsPassed() {
        TestHost.loginAs("13800000001");
        ZhenliaojiluActivity list = TestHost.launch(ZhenliaojiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        // The newest paid (status 3) record of each, with no audit status from the server.
        record("ZL20240100").remove("audit_status");
        record("ZX20240100").remove("audit_status");
        TestHost.row(rv, 0).performClick();
        ZhenliaodanDetailActivity detail = TestHost.follow(list, ZhenliaodanDetailActivity.class);
        // Without an audit status, the treatment detail for the paid record still reads as
        // successful.
        TestHost.waitFor("the treatment record", () -> TestHost.text(detail, R.id.guidance_tv_goumai_zhuangtai).equals("诊 费 状 况 ：已成功"));

        // There is no restart between the two accounts, so the edited consultation record is still
        // missing its audit status when the expert's list loads.
        TestHost.loginAs("13800000002");
        ZixunjiluActivity consults = TestHost.launch(ZixunjiluActivity.class);
        RecyclerView rv2 = consults.findViewById(R.id.recyclerView);
        TestHost.waitFor("the consultations", () -> TestHost.count(rv2) == 10);
        // The newest paid consultation reads as successful in the list row as well as in the
        // detail.
        assertEquals("咨费状况：已成功", TestHost.text(TestHost.row(rv2, 0), R.id.tv_zhuangkuang));
        TestHost.row(rv2, 0).performClick();
        ZixundanDetailActivity consult = TestHost.follow(consults, ZixundanDetailActivity.class);
        TestHost.waitFor("the consultation record", () -> TestHost.text(consult, R.id.guidance_tv_zhenfei_zhuangtai).equals("咨费状况 ：已成功"));
    }

    @Test
    public void refreshedRecordWithoutPricesShowsNone() {
        TestHost.loginAs("13800000002");
        ZixunjiluActivity list = TestHost.launch(ZixunjiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        // Before the edit, the newest record shows a price of 60.00.
        assertEquals("60.00", TestHost.text(TestHost.row(rv, 0), R.id.tv_yaopin_price));

        // The prices are gone on the server: the refresh binds the records into rows that showed prices.
        for (JsonElement e : Backend.get().seed("wallet").getAsJsonArray("records")) {
            // An empty string replaces every record's price in the seed, so the refresh receives
            // no prices.
            e.getAsJsonObject().addProperty("price", "");
        }
        // autoRefresh returns true when it started a refresh, and the wait below lasts until it is
        // done.
        assertTrue(refresh.autoRefresh());
        TestHost.waitFor("the refresh", () -> !refresh.isRefreshing());
        for (int i = 0; i < 10; i++) {
            View row = TestHost.row(rv, i);
            // Only rows whose bottom area is visible show a price. Each of these must now be empty
            // instead of keeping the price its recycled view showed before.
            if (row.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE) {
                assertEquals("row " + i, "", TestHost.text(row, R.id.tv_yaopin_price));
            }
        }
    }

    @Test
    public void loadMoreStopsAtTheLastPage() {
        TestHost.loginAs("13800000001");
        ZhenliaojiluActivity list = TestHost.launch(ZhenliaojiluActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        // With 12 records, the first page of 10 leaves more behind, so load-more stays on.
        assertTrue("12 records make two pages", refresh.isEnableLoadMore());

        assertTrue(refresh.autoLoadMore());
        // The second page brings the last 2 records, 10 + 2 = 12.
        TestHost.waitFor("the second page", () -> TestHost.count(rv) == 12);
        assertFalse("no page after the last one", refresh.isEnableLoadMore());
    }

    /** The server's record (its one record store, made when a list is first asked for). */
    private static JsonObject record(String infoId) {
        // The search scans the shared seed array for a matching info_id and returns the live
        // object, not a copy. It throws an AssertionError when no record matches, so a wrong id
        // fails the test.
        for (JsonElement e : Backend.get().seed("wallet").getAsJsonArray("records")) {
            if (infoId.equals(e.getAsJsonObject().get("info_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no record " + infoId);
    }
}
