/*
 * Checks the product lists on the medicine tab and the search screen against the local server's
 * seeded products. The tests edit the seed in place or replace a route handler, then wait on row
 * counts, refresh-layout state and the empty-state tip. Pages are read through
 * MedicineTestSupport, whose index 1 holds 猪 and index 5 holds 鸭, and rows are read with
 * TestHost's count, row and text helpers. The adapter test builds MedicineListAdapter directly and
 * binds one holder twice to imitate recycling.
 */
package com.lannofen.wann.xumutangservices.ui.medicine;

import static com.lannofen.wann.xumutangservices.TestHost.click;
import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.ui.medicine.MedicineTestSupport.names;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.MedicineSousuoActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.adapter.MedicineListAdapter;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineFragment;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineItemFrament;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.ApiError;
import backend.Backend;

/**
 * The rules the product lists rest on: type chips narrow them, the last page ends load-more, rows show
 * only their own values, and a failed new search leaves no old page behind.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineRulesTest {
    private MedicineFragment medicine;

    @Before
    public void setUp() {
        // Tests here change the seeded products in place, so each one starts from a restarted
        // server.
        TestHost.restartServer();
        TestHost.loginAs("13800000001");
        medicine = MedicineTestSupport.openMedicineTab(TestHost.launch(MainActivity.class));
    }

    @Test
    public void chipNarrowsList() {
        MedicineItemFrament pigs = MedicineTestSupport.page(medicine, 1);
        RecyclerView chips = pigs.getView().findViewById(R.id.recyclerView_horizontal);
        RecyclerView list = pigs.getView().findViewById(R.id.recyclerView);
        View tip = pigs.getView().findViewById(R.id.loadedTip);
        // The 猪 list first shows 10 products, with 6 type chips above it.
        TestHost.waitFor("the first page of 猪", () -> count(list) == 10 && count(chips) == 6);

        click(row(chips, 1).findViewById(R.id.flowlayout_tv)); // 抗菌药
        TestHost.waitFor("the antibacterials", () -> count(list) == 5);
        assertEquals(Arrays.asList("阿莫西林可溶性粉", "恩诺沙星注射液", "氟苯尼考粉", "头孢噻呋钠", "替米考星预混剂"), names(list));

        // a type no product of the kind has: the empty state, under chips that still work
        MedicineItemFrament ducks = MedicineTestSupport.page(medicine, 5);
        RecyclerView duckChips = ducks.getView().findViewById(R.id.recyclerView_horizontal);
        RecyclerView duckList = ducks.getView().findViewById(R.id.recyclerView);
        View duckTip = ducks.getView().findViewById(R.id.loadedTip);
        TestHost.waitFor("the first page of 鸭", () -> count(duckList) > 0 && count(duckChips) == 6);
        click(row(duckChips, 2).findViewById(R.id.flowlayout_tv)); // 驱虫药
        TestHost.waitFor("the empty state", () -> duckTip.getVisibility() == View.VISIBLE);
        // The empty result must also clear the rows of the type chosen before.
        assertEquals("the first type's products are gone", 0, count(duckList));
        assertTrue(duckChips.isShown());
        click(row(duckChips, 4).findViewById(R.id.flowlayout_tv)); // 营养保健
        TestHost.waitFor("the tonics", () -> duckTip.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("复合维生素B溶液", "电解多维"), names(duckList));
        // Each page keeps its own empty-state tip, so the 猪 page's tip stays hidden.
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void lastPageEndsLoadMore() {
        MedicineItemFrament pigs = MedicineTestSupport.page(medicine, 1);
        RecyclerView list = pigs.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = pigs.getView().findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page of 猪", () -> count(list) == 10);
        assertTrue(refresh.isEnableLoadMore());

        // autoLoadMore returns true when it actually starts a load.
        assertTrue(refresh.autoLoadMore());
        // 13 = 10 + 3: the second page has only 3 rows, fewer than a full page of 10, which marks
        // it as the last page.
        TestHost.waitFor("the second page", () -> count(list) == 13);
        assertFalse("the last page ends load-more", refresh.isEnableLoadMore());
        // Once load-more is disabled, autoLoadMore refuses to start and returns false.
        assertFalse(refresh.autoLoadMore());
        // Index 10 is the first row of the second page.
        assertEquals("猪伪狂犬病活疫苗", names(list).get(10));
        assertFalse(refresh.isLoading());

        // a refresh starts again from the first page
        assertTrue(refresh.autoRefresh());
        TestHost.waitFor("the first page again", () -> count(list) == 10 && !refresh.isRefreshing());
        // After the refresh, the list again holds only the first page, so load-more is turned back
        // on.
        assertTrue(refresh.isEnableLoadMore());
    }

    @Test
    public void rowsShowOnlyTheirOwnPrices() {
        // 阿莫西林's first model has no price yet; its row reuses the view the model list measured last (500g/袋)
        JsonArray products = Backend.get().seed("products").getAsJsonArray("products");
        products.get(0).getAsJsonObject().getAsJsonArray("models").get(0).getAsJsonObject().addProperty("price", "");
        MedicineItemFrament pigs = MedicineTestSupport.page(medicine, 1);
        RecyclerView list = pigs.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = pigs.getView().findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page of 猪", () -> count(list) == 10);
        // The refresh rebinds the rows from the edited seed.
        assertTrue(refresh.autoRefresh());
        TestHost.waitFor("the first page again", () -> count(list) == 10 && !refresh.isRefreshing());
        ViewGroup models = row(list, 0).findViewById(R.id.item_listview);
        assertEquals("100g/袋", text(models.getChildAt(0), R.id.tv_model_name));
        // The unpriced model shows "", not the 500g/袋 price left in the reused view.
        assertEquals("", text(models.getChildAt(0), R.id.tv_price));

        // a product card recycled for a product with no show price and no commission
        ShopListResponse.ShoplistBean priced = new ShopListResponse.ShoplistBean();
        priced.setShow_price("28.00");
        priced.setDeduct("3.00");
        MedicineListAdapter cards = new MedicineListAdapter(pigs.getActivity(),
                Arrays.asList(priced, new ShopListResponse.ShoplistBean()));
        // One holder is bound first to a priced bean and then to an empty one, so any field the
        // second bind does not reset still shows 28.00 or 3.00.
        BaseViewHolder card = cards.createViewHolder(new FrameLayout(pigs.getActivity()), 0);
        cards.bindViewHolder(card, 0);
        cards.bindViewHolder(card, 1);
        assertEquals("", text(card.itemView, R.id.tv_price));
        assertEquals("", text(card.itemView, R.id.tv_fencheng_price));
    }

    @Test
    public void failedNewSearchLoadsItsOwnFirstPageNext() {
        // 21 products: three pages, so load-more stays on after the second
        JsonArray products = Backend.get().seed("products").getAsJsonArray("products");
        for (int i = 0; i < 5; i++) {
            JsonObject copy = products.get(0).getAsJsonObject().deepCopy();
            // The copies get their own ids and names, so each one shows as a separate row.
            copy.addProperty("product_id", "20" + i);
            copy.addProperty("product_name", "阿莫西林可溶性粉" + i);
            products.add(copy);
        }
        MedicineSousuoActivity search = TestHost.launch(MedicineSousuoActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = search.findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page", () -> count(list) == 10);
        assertTrue(refresh.autoLoadMore());
        // Two full pages give 20 rows, with one product still left for a third page.
        TestHost.waitFor("the second page", () -> count(list) == 20 && !refresh.isLoading());

        // the server fails from here on: the new keyword's search, then a load-more
        List<String> asked = new CopyOnWriteArrayList<>();
        // From here on, every list request records its productName and begin, then fails with an
        // ApiError whose message the app shows as a toast.
        Backend.get().post("api/shop/v1/doctorshoplist", r -> {
            asked.add(r.p("productName") + "@" + r.p("begin"));
            throw new ApiError("服务器繁忙");
        });
        ((EditText) search.findViewById(R.id.tvSearch)).setText("疫苗");
        click(search.findViewById(R.id.shopping_iv_sousuo));
        TestHost.waitFor("the failed search", () -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refresh.autoLoadMore());
        TestHost.waitFor("the load-more", () -> asked.size() == 2 && !refresh.isLoading());
        // Both the failed search and the load-more after it ask for 疫苗 at begin 0. So the failed
        // search's first page is fetched again, rather than the old keyword's next page.
        assertEquals(Arrays.asList("疫苗@0", "疫苗@0"), asked);
    }
}
