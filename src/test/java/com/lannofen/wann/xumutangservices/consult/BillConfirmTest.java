/*
 * Exercises the bill confirmation screens against the local Backend. Each test restarts the server
 * from its seed, logs in a doctor or an expert, and builds a pending bill through ConsultApi: an
 * assigned call, a cart item, then a saved bill. It then opens the confirm screen for the farmer
 * and acts on it. Issuing and rejecting are checked through the record status the backend stores.
 * The last test edits the seeded record directly and refreshes to see the row rebind.
 * ConsultApi.fresh before each test and closeAll after it keep state from leaking into the next
 * test.
 */
package com.lannofen.wann.xumutangservices.consult;

import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.EXPERT;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER2;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER2_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.ZhenliaodanActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.IncomingCall.ZixundanActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.zhenliaodan.activity.ZhenliaojiluActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Confirming the bill written in the call: a doctor issues one, an expert rejects one; its products. */
@RunWith(RobolectricTestRunner.class)
public class BillConfirmTest {

    @After
    public void tearDown() {
        ConsultApi.closeAll();
    }

    @Before
    public void setUp() {
        ConsultApi.fresh();
        // A fresh server discards seed data edited by an earlier test, as the last test does.
        TestHost.restartServer();
    }

    /** The pending bill of the logged-in user for a farmer, written in a call. */
    private static String pendingBill(String farmerMobile, String farmerId, String doctorId, String type) {
        // group is the id of the call assigned for the farmer, and the cart item and the bill are
        // tied to it.
        int group = ConsultApi.assignedCall(farmerMobile, type);
        // Adds two of model 10101 to the farmer's cart in that group. This becomes the bill's only
        // product line.
        ConsultApi.ok("api/serve/cart/addCart", "userId", farmerId, "groupId", String.valueOf(group), "modelId", "10101", "count", "2");
        ConsultApi.saveBill(group, farmerId, doctorId);
        // The info_id of the affirmed record is returned so the bill can be looked up in the
        // backend afterwards.
        return ConsultApi.ok("api/record/v1/affirmRecordDetail", "userId", doctorId, "doctorUserId", farmerId, "userType", type)
                .getAsJsonObject("rMap").get("info_id").getAsString();
    }

    private static <T extends Activity> T confirm(Class<T> cls, String farmerId) {
        // The confirm screen reads the farmer from the bingrenId extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bingrenId", farmerId);
        T a = ConsultApi.open(cls, i);
        // The bottom bar holding the action buttons turning visible is used as the sign that the
        // bill has loaded.
        TestHost.waitFor("the bill", () -> a.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void doctorIssuesTheBill() {
        TestHost.loginAs(DOCTOR);
        // The user type follows the logged-in role: "5" with DOCTOR here, and "6" with EXPERT in
        // the tests below.
        String infoId = pendingBill(FARMER, FARMER_ID, DOCTOR_ID, "5");
        ZhenliaodanActivity a = confirm(ZhenliaodanActivity.class, FARMER_ID);
        a.findViewById(R.id.btn_kaidan).performClick();
        // The screen finishes once the action has gone through. Otherwise waitFor fails after
        // WAIT_MS.
        TestHost.waitFor("issued", a::isFinishing);
        // The status the backend stored for the record: "1" after issuing here, "2" after
        // rejecting below.
        assertEquals("1", backend.ConsultRoutes.recordStatus(infoId));
        // the issued bill is in the doctor's records, with its drug
        ZhenliaojiluActivity list = ConsultApi.open(ZhenliaojiluActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZhenliaojiluActivity.class));
        // The records list loads asynchronously. The diagnosis text appearing shows that the
        // issued bill has arrived.
        TestHost.waitFor("the bill in the records", () -> ConsultApi.hasText(list.getWindow().getDecorView(), "诊疗病症：猪流感"));
        // Exactly one product line, the cart item added in pendingBill.
        assertEquals(1, ConsultApi.ok("api/sycyl/ycyluserdoctor/recordDetail", "infoId", infoId).getAsJsonObject("rMap").getAsJsonArray("list").size());
    }

    @Test
    public void expertRejectsTheBill() {
        TestHost.loginAs(EXPERT);
        String infoId = pendingBill(FARMER2, FARMER2_ID, "1002", "6");
        ZixundanActivity a = confirm(ZixundanActivity.class, FARMER2_ID);
        a.findViewById(R.id.btn_bohui).performClick();
        TestHost.waitFor("rejected", a::isFinishing);
        // Rejecting leaves the record with status "2", unlike issuing's "1".
        assertEquals("2", backend.ConsultRoutes.recordStatus(infoId));
    }

    @Test
    public void refreshedProductWithoutNameShowsNone() {
        TestHost.loginAs(EXPERT);
        String infoId = pendingBill(FARMER2, FARMER2_ID, "1002", "6");
        ZixundanActivity a = confirm(ZixundanActivity.class, FARMER2_ID);
        RecyclerView products = a.findViewById(R.id.recyclerView);
        // The first row shows a name before the change. An empty title later therefore proves the
        // refresh rebound the same row.
        assertFalse(TestHost.text(TestHost.row(products, 0), R.id.tv_title).isEmpty());

        // The product has lost its name on the server: the refresh binds it into the row that showed the name.
        for (JsonElement e : Backend.get().seed("wallet").getAsJsonArray("records")) {
            if (infoId.equals(e.getAsJsonObject().get("info_id").getAsString())) {
                // The name is set to empty rather than removed, so the reply still carries the
                // field.
                e.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().addProperty("product_name", "");
            }
        }
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // autoRefresh returns true when it starts a refresh. The wait then ends once the list has
        // reloaded.
        assertTrue(refresh.autoRefresh());
        TestHost.waitFor("the refresh", () -> !refresh.isRefreshing());
        // The reused row must show the empty name, not the name left over from the first bind.
        assertEquals("", TestHost.text(TestHost.row(products, 0), R.id.tv_title));
    }
}
