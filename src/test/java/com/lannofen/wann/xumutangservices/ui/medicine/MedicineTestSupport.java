/*
 * Helpers that open the medicine tab on the main screen and reach its inner views. openMedicineTab
 * must run first: it selects the fourth bottom tab, lets the fragment transaction run, finds the
 * MedicineFragment and waits until the server's kinds have become tabs. tabTitles and page then
 * work on the fragment it returns. names reads product names from any product list.
 */
package com.lannofen.wann.xumutangservices.ui.medicine;

import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineFragment;
import com.lannofen.wann.xumutangservices.ui.medicine.fragment.MedicineItemFrament;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for the medicine tab's tests. */
final class MedicineTestSupport {
    private MedicineTestSupport() {
    }

    /** The main screen on its medicine tab (the 4th), with the kinds' tabs built. */
    static MedicineFragment openMedicineTab(MainActivity main) {
        ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).selectTab(3);
        // Selecting the tab commits a fragment transaction, and idle runs it so the fragment
        // manager can list the new fragment.
        TestHost.idle();
        MedicineFragment medicine = null;
        // Every attached fragment is scanned and the last MedicineFragment wins. If none is
        // attached, the assert below fails with a message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicineFragment) {
                medicine = (MedicineFragment) f;
            }
        }
        assertNotNull("the medicine tab", medicine);
        TabLayout tabs = medicine.getView().findViewById(R.id.tabs);
        // The kinds' tabs are added only once the kinds have loaded, so more than one tab means
        // the load has arrived.
        TestHost.waitFor("the kinds' tabs", () -> tabs.getTabCount() > 1);
        return medicine;
    }

    static List<String> tabTitles(MedicineFragment medicine) {
        TabLayout tabs = medicine.getView().findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with null text into "null" instead of throwing, so such a
            // tab shows up in the compared list.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The list page of tab i (shown first), once its view exists. */
    static MedicineItemFrament page(MedicineFragment medicine, int i) {
        ViewPager pager = medicine.getView().findViewById(R.id.view_pager);
        // false jumps straight to the page without the scroll animation.
        pager.setCurrentItem(i, false);
        // The wait below watches the instance that getItem returns, so the helper only works if
        // the adapter hands back the same fragment that the pager shows.
        MedicineItemFrament page = (MedicineItemFrament) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TestHost.waitFor("page " + i, () -> {
            // Each poll advances the looper by 20 before checking, so the pager's fragment
            // transaction gets time to create the page's view.
            TestHost.idleFor(20);
            return page.getView() != null;
        });
        return page;
    }

    /** The product names of a list's rows, in order. */
    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Row order is adapter order, so the list can be compared to an expected order directly.
        for (int i = 0; i < TestHost.count(rv); i++) {
            out.add(TestHost.text(TestHost.row(rv, i), R.id.tv_item_name));
        }
        return out;
    }
}
