/*
 * Checks the prescription's rules on both the bill screen and the server. It covers required
 * fields, count bounds, pickers that refetch an empty list, and the selected-drugs list mirroring
 * the server cart row by row. Each test starts with the doctor online and a call assigned. Some
 * tests swap the IO scheduler so replies arrive in the order their requests were sent; tearDown
 * resets that hook.
 */
package com.lannofen.wann.xumutangservices.consult;

import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.DOCTOR_ID;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER;
import static com.lannofen.wann.xumutangservices.consult.ConsultApi.FARMER_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.trtc.BillActivity;
import com.lannofen.wann.xumutangservices.trtc.SelectGuigeActivity;
import com.lannofen.wann.xumutangservices.trtc.SelectShoppingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;
import backend.BillRoutes;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The prescription's rules: required fields, count bounds, the list is the server's cart. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionRulesTest {

    /**
     * The room assigned in setUp; every cart call and bill screen in the test is tied to it.
     */
    private int group;

    @After
    public void tearDown() {
        ConsultApi.closeAll();
        // Resets the scheduler hook after the screens are closed, so later tests get the normal IO
        // scheduler again.
        RxJavaHooks.reset();
    }

    /** Each request then runs within the call that sends it, so its reply is queued in the order sent. */
    private static void repliesInSendOrder() {
        // Schedulers.immediate runs the IO work on the calling thread, so each request finishes
        // inside the click that sent it.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @Before
    public void setUp() {
        ConsultApi.fresh();
        TestHost.restartServer();
        TestHost.loginAs(DOCTOR);
        group = ConsultApi.assignedCall(FARMER, "5");
    }

    @Test
    public void submitRefusesAMissingField() {
        BillActivity bill = PrescriptionTest.openBill(group);
        // Lets the click guard's interval pass, so the save tap is not ignored.
        TestHost.idleFor(600);
        bill.findViewById(R.id.tv_kaidan).performClick();
        // No field is filled, so the check on the animal fails first, and the screen stays open.
        assertEquals("请选择诊疗动物", ShadowToast.getTextOfLatestToast());
        assertFalse(bill.isFinishing());

        // the server refuses it too
        JsonObject o = ConsultApi.post("api/specialist/saveSpecialistInfo", "doctorUserId", DOCTOR_ID, "userId", FARMER_ID,
                "groupId", String.valueOf(group), "animal", "1", "scale", "2", "ageDays", "60日龄", "disease", "猪流感",
                "means", "隔离");
        // The request leaves out usage, so the server answers code 500 with the usage message.
        assertEquals(500, o.get("code").getAsInt());
        assertEquals("请填写使用说明", o.get("msg").getAsString());
    }

    @Test
    public void pickersWorkWhenThePrefetchBroughtNoList() {
        // While lists is false, both routes answer with an object lacking dictlist, so the bill's
        // prefetch gets no list. It is set true only after opening, so the pickers must fetch the
        // lists again.
        AtomicBoolean lists = new AtomicBoolean();
        // When enabled, the answers reuse the seeded animals and scales, so the first options are
        // the ones the asserts expect.
        Backend.get().get("api/animaltypelist", r -> dict(lists.get() ? Backend.get().seed("products").get("animals") : null));
        Backend.get().get("api/scolelist", r -> dict(lists.get() ? Backend.get().seed("consult").get("scales") : null));
        // Set before opening, so the prefetch replies complete while lists is still false.
        repliesInSendOrder();
        BillActivity bill = PrescriptionTest.openBill(group);
        // Lets every reply from opening arrive before the flag flips.
        TestHost.idle();
        lists.set(true);

        PrescriptionTest.pickFirst(bill, R.id.tv_zhenliao_type);
        PrescriptionTest.pickFirst(bill, R.id.tv_zhenliao_guimo);
        assertEquals("猪", TestHost.text(bill, R.id.tv_zhenliao_type));
        assertEquals("散养（50头/只以下）", TestHost.text(bill, R.id.tv_zhenliao_guimo));
    }

    private static JsonObject dict(JsonElement list) {
        JsonObject o = new JsonObject();
        // A null list leaves dictlist out entirely: the answer is {}, not a null field.
        if (list != null) {
            o.add("dictlist", list);
        }
        return o;
    }

    @Test
    public void countStaysWithinItsBounds() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectGuigeActivity.class)
                .putExtra("bingrenId", FARMER_ID).putExtra("room_id", String.valueOf(group)).putExtra("productId", "101");
        SelectGuigeActivity guige = ConsultApi.open(SelectGuigeActivity.class, i);
        TextView count = guige.findViewById(R.id.shoppingdetail_et_sku_quantity_input);
        assertEquals("1", count.getText().toString());
        guige.findViewById(R.id.shoppingdetail_btn_sku_quantity_minus).performClick();
        // The count starts at 1, and minus at 1 leaves it at 1.
        assertEquals("1", count.getText().toString());

        // typed beyond the upper bound, the count is the bound
        count.performClick();
        ((EditText) ConsultApi.showingDialog().findViewById(R.id.count_dialog_input)).setText("100000");
        ConsultApi.clickInDialog(R.id.count_dialog_ok);
        // The typed value is clamped to 9999, and at that bound the plus button is disabled.
        assertEquals("9999", count.getText().toString());
        assertFalse(guige.findViewById(R.id.shoppingdetail_btn_sku_quantity_plus).isEnabled());

        // the server keeps a cart row within 1..99999
        ConsultApi.ok("api/serve/cart/addCart", "userId", FARMER_ID, "doctorUserId", DOCTOR_ID, "modelId", "10101",
                "count", "1", "groupId", String.valueOf(group));
        JsonObject cart = ConsultApi.ok("api/serve/cart/cartlist", "userId", FARMER_ID, "doctorUserId", DOCTOR_ID,
                "groupId", String.valueOf(group));
        // Takes the cart_id of the first product row, the one just added.
        String cartId = cart.getAsJsonObject("cartList").getAsJsonArray("productList").get(0).getAsJsonObject()
                .get("cart_id").getAsString();
        // The server refuses 0 and 100000 alike, because both are outside 1..99999.
        assertEquals(500, ConsultApi.post("api/serve/cart/updateCartCount", "cartId", cartId, "count", "0").get("code").getAsInt());
        assertEquals(500, ConsultApi.post("api/serve/cart/updateCartCount", "cartId", cartId, "count", "100000").get("code").getAsInt());
        // cartCounts reads the server's cart directly; it is still [1] because both updates were
        // refused.
        assertEquals(Arrays.asList(1), BillRoutes.cartCounts(FARMER_ID, DOCTOR_ID, String.valueOf(group)));
    }

    private static TextView rowText(RecyclerView rv, int pos, int id) {
        // Returns null if the row is not laid out, so callers wait for the view holder first.
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void theListIsTheCartTheServerHolds() {
        String g = String.valueOf(group);
        ConsultApi.ok("api/serve/cart/addCart", "userId", FARMER_ID, "doctorUserId", DOCTOR_ID, "modelId", "10101", "count", "2", "groupId", g);
        ConsultApi.ok("api/serve/cart/addCart", "userId", FARMER_ID, "doctorUserId", DOCTOR_ID, "modelId", "10301", "count", "1", "groupId", g);

        BillActivity bill = PrescriptionTest.openBill(group);
        ((TabLayout) bill.findViewById(R.id.tab_layout)).getTabAt(1).select();
        SelectShoppingFragment selected = PrescriptionTest.fragment(bill, SelectShoppingFragment.class);
        RecyclerView cart = PrescriptionTest.list(selected, R.id.rlv_shopcart);
        // Waits for both rows and for row 1's layout, since the asserts read both view holders.
        TestHost.waitFor("the cart", () -> PrescriptionTest.rows(cart) == 2 && cart.findViewHolderForAdapterPosition(1) != null);
        assertEquals("2", rowText(cart, 0, R.id.shoppingdetail_et_sku_quantity_input).getText().toString());
        assertEquals("1", rowText(cart, 1, R.id.shoppingdetail_et_sku_quantity_input).getText().toString());

        // Plus on row 0 takes 2 to 3; deleting row 1 then leaves the server cart as [3].
        rowText(cart, 0, R.id.shoppingdetail_btn_sku_quantity_plus).performClick();
        TestHost.waitFor("count 3", () -> "3".equals(rowText(cart, 0, R.id.shoppingdetail_et_sku_quantity_input).getText().toString()));
        rowText(cart, 1, R.id.tv_item_shopcart_delete).performClick();
        TestHost.waitFor("deleted", () -> PrescriptionTest.rows(cart) == 1);
        assertEquals(Arrays.asList(3), BillRoutes.cartCounts(FARMER_ID, DOCTOR_ID, g));
        // The list stays visible while one row is left.
        assertEquals(View.VISIBLE, cart.getVisibility());
    }

    @Test
    public void repliesChangeTheirOwnRowsAfterTheListChanged() {
        String g = String.valueOf(group);
        // Three cart rows with count 1 each, for models 10101, 10301 and 10401.
        for (String model : new String[]{"10101", "10301", "10401"}) {
            ConsultApi.ok("api/serve/cart/addCart", "userId", FARMER_ID, "doctorUserId", DOCTOR_ID, "modelId", model, "count", "1", "groupId", g);
        }
        BillActivity bill = PrescriptionTest.openBill(group);
        ((TabLayout) bill.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView cart = PrescriptionTest.list(PrescriptionTest.fragment(bill, SelectShoppingFragment.class), R.id.rlv_shopcart);
        TestHost.waitFor("the cart", () -> PrescriptionTest.rows(cart) == 3);
        // The row views are captured before anything changes, so the later taps go to the rows
        // that held those items, not to positions.
        View first = TestHost.row(cart, 0);
        View second = TestHost.row(cart, 1);
        View third = TestHost.row(cart, 2);

        // three quick taps: each reply arrives after the one before it has changed the list
        repliesInSendOrder();
        // Trace: deleting the first leaves [second, third]; plus on the third makes it 2; deleting
        // the second leaves [third: 2], which both the screen and the server must show.
        first.findViewById(R.id.tv_item_shopcart_delete).performClick();
        third.findViewById(R.id.shoppingdetail_btn_sku_quantity_plus).performClick();
        second.findViewById(R.id.tv_item_shopcart_delete).performClick();
        TestHost.waitFor("deleted", () -> PrescriptionTest.rows(cart) == 1);
        assertEquals("2", TestHost.text(TestHost.row(cart, 0), R.id.shoppingdetail_et_sku_quantity_input));
        assertEquals(Arrays.asList(2), BillRoutes.cartCounts(FARMER_ID, DOCTOR_ID, g));
    }
}
