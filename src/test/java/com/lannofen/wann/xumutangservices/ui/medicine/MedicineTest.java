/*
 * Checks the medicine tab's jobs: the list of animal kinds, search, the paged product lists and
 * the product detail with its model choice. Each test starts from a freshly restarted server and a
 * logged-in first account. A test launches a screen through TestHost and polls with waitFor until
 * asynchronous loads have filled the views. It then asserts on texts and row counts, and uses
 * TestHost.follow to move into whatever activity a click started. MedicineTestSupport opens the
 * tab and picks pager pages. The search and detail tests launch their activities directly, without
 * MainActivity.
 */
package com.lannofen.wann.xumutangservices.ui.medicine;

import static com.lannofen.wann.xumutangservices.TestHost.click;
import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.ui.medicine.MedicineTestSupport.names;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.MedicineSousuoActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.ShoppingDetailActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineFragment;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineItemFrament;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The medicine tab's jobs, one short test each, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    @Before
    public void setUp() {
        // The restart comes before the login, so every test sees the same seeded data and nothing
        // left over from an earlier test.
        TestHost.restartServer();
        TestHost.loginAs("13800000001");
    }

    @Test
    public void tabShowsKindsAndSearchOpens() {
        MainActivity main = TestHost.launch(MainActivity.class);
        MedicineFragment medicine = MedicineTestSupport.openMedicineTab(main);
        // The whole list is compared in order. openMedicineTab only waits for more than one tab,
        // so this line is what pins the first "all" tab and the five kinds after it.
        assertEquals(Arrays.asList("全部", "猪", "牛", "羊", "鸡", "鸭"), MedicineTestSupport.tabTitles(medicine));

        click(medicine.getView().findViewById(R.id.shopping_iv_sousuo));
        // follow takes the activity that the click started from main, so this fails if the search
        // icon opens nothing or opens another screen.
        TestHost.follow(main, MedicineSousuoActivity.class);
    }

    @Test
    public void listLoadsAndRowOpensDetail() {
        MainActivity main = TestHost.launch(MainActivity.class);
        MedicineFragment medicine = MedicineTestSupport.openMedicineTab(main);
        // Index 1 is the second tab, the first kind after the "all" tab.
        MedicineItemFrament pigs = MedicineTestSupport.page(medicine, 1);
        RecyclerView chips = pigs.getView().findViewById(R.id.recyclerView_horizontal);
        RecyclerView list = pigs.getView().findViewById(R.id.recyclerView);
        // The wait needs exactly 10 rows, the size of the first page, so a half-bound list keeps
        // it waiting rather than passing early.
        TestHost.waitFor("the first page of 猪", () -> count(list) == 10);
        // The horizontal chips are the categories inside the kind: six in all, with "all" first
        // and then the first category.
        assertEquals(6, count(chips));
        assertEquals("全部", text(row(chips, 0), R.id.flowlayout_tv));
        assertEquals("抗菌药", text(row(chips, 1), R.id.flowlayout_tv));

        View first = row(list, 0);
        assertEquals("阿莫西林可溶性粉", text(first, R.id.tv_item_name));
        // Each product row holds its models in a nested ViewGroup, and child 0 is the first
        // model's spec line.
        assertEquals("100g/袋", text(((ViewGroup) first.findViewById(R.id.item_listview)).getChildAt(0), R.id.tv_model_name));
        click(first);
        ShoppingDetailActivity detail = TestHost.follow(main, ShoppingDetailActivity.class);
        // The row passes its product id to the detail screen as a string extra.
        assertEquals("101", detail.getIntent().getStringExtra("productId"));
        // The detail loads its data after it starts, so the title is awaited instead of read at
        // once.
        TestHost.waitFor("the detail", () -> text(detail.getWindow().getDecorView(), R.id.shoppingdetail_tv_title)
                .equals("阿莫西林可溶性粉"));
    }

    @Test
    public void searchFindsByNameAndShowsEmptyForNoMatch() {
        MedicineSousuoActivity search = TestHost.launch(MedicineSousuoActivity.class);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // With the search field empty, the search screen lists every product, and the first page
        // of that holds 10.
        TestHost.waitFor("every product, first page", () -> count(list) == 10);

        ((EditText) search.findViewById(R.id.tvSearch)).setText("疫苗");
        click(search.findViewById(R.id.shopping_iv_sousuo));
        // Exactly three products match the keyword, and names checks them in row order.
        TestHost.waitFor("the vaccines", () -> count(list) == 3);
        assertEquals(Arrays.asList("猪瘟活疫苗", "新城疫传支二联活疫苗", "猪伪狂犬病活疫苗"), names(list));

        ((EditText) search.findViewById(R.id.tvSearch)).setText("没有这种药");
        click(search.findViewById(R.id.shopping_iv_sousuo));
        View tip = search.findViewById(R.id.loadedTip);
        TestHost.waitFor("the empty state", () -> tip.getVisibility() == View.VISIBLE);
        // The empty-state tip shows the no-data text in its own text view.
        assertEquals("暂无数据", text(tip, R.id.loading_tip_text));
        // the vaccines' rows are gone: a tap on the tip opens none of them
        assertEquals(0, count(list));
        // With no rows bound, a tap on the tip's text must start no activity, and
        // getNextStartedActivity returning null proves that.
        TestHost.tap(tip.findViewById(R.id.loading_tip_text));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void detailModelChoiceSetsPrice() {
        // The screen is launched the same way a row click opens it, with only the productId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailActivity.class)
                .putExtra("productId", "101");
        ShoppingDetailActivity detail = TestHost.launch(ShoppingDetailActivity.class, intent);
        View root = detail.getWindow().getDecorView();
        // Every assertion below needs the loaded detail, so the title is awaited first.
        TestHost.waitFor("the detail", () -> text(root, R.id.shoppingdetail_tv_title).equals("阿莫西林可溶性粉"));
        assertEquals("10%阿莫西林", text(root, R.id.shoppingdetail_tv_title_one));
        assertEquals("混饮用", text(root, R.id.shoppingdetail_tv_title_two));
        assertEquals("兽药GMP认证", text(root, R.id.shoppingdetail_tv_title_three));
        assertEquals("1260", text(root, R.id.shoppingdetail_tv_sell_num));
        XBanner banner = detail.findViewById(R.id.banner_goods);
        // XBanner keeps its pages in a ViewPager at child 0, and the adapter count is the number
        // of banner images, here 3.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(2, count(detail.findViewById(R.id.recycleView)));

        // the first model is chosen at first; choosing the second sets its prices
        ViewGroup models = detail.findViewById(R.id.shoppingdetail_flowlayout_guige);
        // There are two model buttons, one for each model of product 101.
        assertEquals(2, models.getChildCount());
        assertEquals("28.00", text(root, R.id.shoppingdetail_tv_price));
        // The market price carries a currency sign, but the selling price has none.
        assertEquals("￥35.00", text(root, R.id.shoppingdetail_tv_market_price));
        click(models.getChildAt(1));
        // The second model's prices replace the first's: 28.00 becomes 120.00 and ￥35.00 becomes
        // ￥150.00.
        assertEquals("120.00", text(root, R.id.shoppingdetail_tv_price));
        assertEquals("￥150.00", text(root, R.id.shoppingdetail_tv_market_price));
        click(models.getChildAt(0));
        assertEquals("28.00", text(root, R.id.shoppingdetail_tv_price));
        // The Checkable state follows the last click, so only one model is checked at a time.
        assertTrue(((android.widget.Checkable) models.getChildAt(0)).isChecked());
        assertTrue(!((android.widget.Checkable) models.getChildAt(1)).isChecked());
    }
}
