/*
 * Walks the whole path to a saved bill on the bill screen, as the logged-in doctor in an assigned
 * call. The test adds a product through the model and count picker and picks the animal and scale.
 * It types the age and fills three fields through the history screen. It then saves and reads the
 * record back from the server. Started activities are not launched by Robolectric, so the helpers
 * open them from the captured intents and feed their results back. fragment, list, rows, openBill
 * and pickFirst are shared with PrescriptionRulesTest.
 */
package com.lannofen.wann.xumutangservices.consult;

import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.trtc.BillActivity;
import com.lannofen.wann.xumutangservices.trtc.BillShoppingFragment;
import com.lannofen.wann.xumutangservices.trtc.BillSousuoActivity;
import com.lannofen.wann.xumutangservices.trtc.SelectGuigeActivity;
import com.lannofen.wann.xumutangservices.trtc.SelectShoppingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import backend.BillRoutes;

/** Writing a prescription in the call: from an empty cart to a saved bill. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    private int group;

    @After
    public void tearDown() {
        ConsultApi.closeAll();
    }

    @Before
    public void setUp() {
        ConsultApi.fresh();
        TestHost.restartServer();
        TestHost.loginAs(DOCTOR);
        group = ConsultApi.assignedCall(FARMER, "5");
    }

    static BillActivity openBill(int group) {
        // room_id travels as a string here, while the video room gets it as an int; warehouseId is
        // empty.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class)
                .putExtra("bingrenId", FARMER_ID).putExtra("room_id", String.valueOf(group)).putExtra("warehouseId", "");
        return ConsultApi.open(BillActivity.class, i);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(BillActivity a, Class<F> cls) {
        // Does not wait: it throws if the fragment is not attached yet, and returns the first
        // matching instance.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static RecyclerView list(Fragment f, int id) {
        // Needs the fragment's view, so it must be called after the fragment has been created.
        return f.getView().findViewById(id);
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A field filled through the history screen: typed there and returned with OK (666). */
    private static void fillFromHistory(BillActivity bill, int id, String text) {
        TestHost.idleFor(600); // the fields ignore a second tap within 500 ms
        bill.findViewById(id).performClick();
        // The tap starts the history screen for a result, and that recorded request supplies both
        // the intent and the result to hand back.
        ShadowActivity.IntentForResult req = shadowOf(bill).getNextStartedActivityForResult();
        assertEquals(BillSousuoActivity.class.getName(), req.intent.getComponent().getClassName());
        BillSousuoActivity sousuo = ConsultApi.open(BillSousuoActivity.class, req.intent);
        ((EditText) sousuo.findViewById(R.id.et_sousuo)).setText(text);
        sousuo.findViewById(R.id.tv_queding).performClick();
        // OK finishes the history screen, and its result is ready to be read.
        assertTrue(sousuo.isFinishing());
        // Delivers the history screen's result code and intent to the bill, which puts the text
        // into the field.
        shadowOf(bill).receiveResult(req.intent, shadowOf(sousuo).getResultCode(), shadowOf(sousuo).getResultIntent());
        assertEquals(text, ((TextView) bill.findViewById(id)).getText().toString());
    }

    /** Picks the first option of a picker field. */
    static void pickFirst(BillActivity bill, int id) {
        // Lets the click guard's interval pass before the tap.
        TestHost.idleFor(600);
        bill.findViewById(id).performClick();
        // Waits for a dialog that has a positive button, the picker that the tap opens.
        TestHost.waitFor("the picker", () -> ConsultApi.showingDialog() != null
                && ConsultApi.showingDialog().findViewById(android.R.id.button1) != null);
        // The asserts that follow rely on this confirming the first option.
        ConsultApi.clickInDialog(android.R.id.button1);
    }

    @Test
    public void prescriptionFromEmptyCartToSavedBill() {
        BillActivity bill = openBill(group);
        SelectShoppingFragment selected = fragment(bill, SelectShoppingFragment.class);
        BillShoppingFragment search = fragment(bill, BillShoppingFragment.class);
        RecyclerView products = list(search, R.id.recycler_view);
        RecyclerView cart = list(selected, R.id.rlv_shopcart);
        // The product list loads asynchronously, while the cart starts empty.
        TestHost.waitFor("the products", () -> rows(products) > 0);
        assertEquals(0, rows(cart));

        // a product's add opens the model and count picker
        TestHost.waitFor("laid out", () -> products.findViewHolderForAdapterPosition(0) != null);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_bill).performClick();
        // waitForNextStarted hands back the intent the add button started, and the test opens that
        // screen itself.
        SelectGuigeActivity guige = ConsultApi.open(SelectGuigeActivity.class, TestHost.waitForNextStarted(bill));
        Spinner models = guige.findViewById(R.id.bill_spinner);
        // The model spinner fills in only after the models arrive; confirming before then would
        // have no model.
        TestHost.waitFor("the models", () -> models.getAdapter() != null && models.getAdapter().getCount() > 0);
        // Plus from the starting 1 makes the count 2, which the server cart must then hold.
        guige.findViewById(R.id.shoppingdetail_btn_sku_quantity_plus).performClick();
        guige.findViewById(R.id.btn_queding).performClick();
        TestHost.waitFor("added", guige::isFinishing);
        assertEquals(Collections.singletonList(2), BillRoutes.cartCounts(FARMER_ID, DOCTOR_ID, String.valueOf(group)));
        TestHost.waitFor("the selected drugs", () -> rows(cart) == 1);

        pickFirst(bill, R.id.tv_zhenliao_type);
        pickFirst(bill, R.id.tv_zhenliao_guimo);
        ((EditText) bill.findViewById(R.id.et_riling)).setText("60日龄");
        fillFromHistory(bill, R.id.et_bingzheng, "猪流感");
        fillFromHistory(bill, R.id.et_miaoshu, "隔离病猪，注意保温");
        fillFromHistory(bill, R.id.et_usage, "按说明书使用");

        TabLayout tabs = bill.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Lets the click guard's interval pass before the save tap.
        TestHost.idleFor(600);
        bill.findViewById(R.id.tv_kaidan).performClick();
        TestHost.waitFor("saved", bill::isFinishing);
        // 555 is the "saved" result that the video room reacts to.
        assertEquals(555, shadowOf(bill).getResultCode());

        // Reads the confirmed record back, with the ids in this parameter order and userType "5"
        // as the call type.
        JsonObject rMap = ConsultApi.ok("api/record/v1/affirmRecordDetail", "userId", DOCTOR_ID, "doctorUserId", FARMER_ID,
                "userType", "5").getAsJsonObject("rMap");
        assertEquals("猪流感", rMap.get("disease").getAsString());
        JsonArray drugs = rMap.getAsJsonArray("productList");
        assertEquals(1, drugs.size());
        assertEquals("2", drugs.get(0).getAsJsonObject().get("count").getAsString());
        // Saving empties the server cart for this room.
        assertEquals(Arrays.<Integer>asList(), BillRoutes.cartCounts(FARMER_ID, DOCTOR_ID, String.valueOf(group)));
    }
}
