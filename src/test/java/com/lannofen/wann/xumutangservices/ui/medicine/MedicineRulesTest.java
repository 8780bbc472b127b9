package com.lannofen.wann.xumutangservices.ui.medicine;

import static com.lannofen.wann.xumutangservices.TestHost.click;
import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.ui.medicine.MedicineTestSupport.names;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineFragment;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineItemFrament;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The rules the product list rests on: type chips narrow it, and the last page ends load-more. */
@RunWith(RobolectricTestRunner.class)
public class MedicineRulesTest {
    private MedicineFragment medicine;

    @Before
    public void setUp() {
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
        assertTrue(duckChips.isShown());
        click(row(duckChips, 4).findViewById(R.id.flowlayout_tv)); // 营养保健
        TestHost.waitFor("the tonics", () -> duckTip.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("复合维生素B溶液", "电解多维"), names(duckList));
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void lastPageEndsLoadMore() {
        MedicineItemFrament pigs = MedicineTestSupport.page(medicine, 1);
        RecyclerView list = pigs.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = pigs.getView().findViewById(R.id.refreshLayout);
        TestHost.waitFor("the first page of 猪", () -> count(list) == 10);
        assertTrue(refresh.isEnableLoadMore());

        assertTrue(refresh.autoLoadMore());
        TestHost.waitFor("the second page", () -> count(list) == 13);
        assertFalse("the last page ends load-more", refresh.isEnableLoadMore());
        assertFalse(refresh.autoLoadMore());
        assertEquals("猪伪狂犬病活疫苗", names(list).get(10));
        assertFalse(refresh.isLoading());

        // a refresh starts again from the first page
        assertTrue(refresh.autoRefresh());
        TestHost.waitFor("the first page again", () -> count(list) == 10 && !refresh.isRefreshing());
        assertTrue(refresh.isEnableLoadMore());
    }
}
