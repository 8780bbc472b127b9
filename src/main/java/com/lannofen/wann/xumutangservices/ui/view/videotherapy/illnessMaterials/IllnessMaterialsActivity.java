/*
 * Hosts two tabs in a ViewPager: the paged illness material list and the past cases list, titled
 * in the order the fragments are added. initViews builds the fragment and title lists and hands
 * them to a BaseFragmentAdapter. It then binds the tab strip to the pager and restyles the titles
 * whenever a page is selected. The bottom button closes the activity.
 */
package com.lannofen.wann.xumutangservices.ui.view.videotherapy.illnessMaterials;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.a863.core.T_MVVM.base.BaseNoModelActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangservices.databinding.ActivityIllnessMaterialsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历材料
 */
public class IllnessMaterialsActivity extends BaseNoModelActivity<ActivityIllnessMaterialsBinding>  implements View.OnClickListener {

    @Override
    protected int onCreate() {
        return R.layout.activity_illness_materials;
    }

    @Override
    protected void onStateRefresh() {

    }

    /**
     * Created on the first initViews call and reused afterwards through setFragments.
     */
    private BaseFragmentAdapter fragmentAdapter;
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Titles and fragments are paired by index, so index 0 is the material list and index 1
        // the past cases.
        List<String> fragmentTitleLst = new ArrayList<>();
        fragmentTitleLst.add("病历材料");

        IllnessMaterialListFragment advisoryFragment = IllnessMaterialListFragment.newInstance();
        mNewsFragmentList.add(advisoryFragment);

        fragmentTitleLst.add("以往病历");

        PastCasesFragment historyFragment = PastCasesFragment.newInstance();
        mNewsFragmentList.add(historyFragment);

        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList, fragmentTitleLst);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), mNewsFragmentList, fragmentTitleLst);
        }

        // With only two pages, a limit of one keeps both fragments alive, so switching tabs does
        // not rebuild the other list.
        dataBinding.viewPager.setOffscreenPageLimit(1);
        dataBinding.viewPager.setAdapter(fragmentAdapter);


        dataBinding.tabs.setViewPager(dataBinding.viewPager);
        dataBinding.viewPager.setCurrentItem(0);

        // The page change listener is added after setCurrentItem(0), so the first title is given
        // the selected style here by hand.
        dataBinding.tabs.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        dataBinding.tabs.getTitleView(0).setTextSize(18);

        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The selected title becomes bold 18sp and every other title plain 14sp.
                for (int i = 0; i <dataBinding.tabs.getTabCount(); i++) {
                    if (position == i){
                        //设置切换的页面的标题的字体变大
                        dataBinding.tabs.getTitleView(position).setTextSize(18);
                        dataBinding.tabs.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        dataBinding.tabs.getTitleView(i).setTextSize(14);
                          dataBinding.tabs.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        });
        dataBinding.btnBottom.setOnClickListener(this);
    }
    /**
     * Field initializers run before initViews, so this list exists by the time fragments are added
     * to it.
     */
    List<Fragment> mNewsFragmentList = new ArrayList<>();
    @Override
    public void onClick(View view) {
        // Only the bottom button is registered with this listener.
        if (view.getId() == R.id.btn_bottom) {
            finish();

        }
    }
}
