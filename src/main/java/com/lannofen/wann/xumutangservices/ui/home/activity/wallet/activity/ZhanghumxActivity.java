/*
 * Builds a tabbed ledger. init creates one ZhanghumingxiFragment for each entry of TYPES, passes
 * each its type through the arguments, and puts them in a ViewPager that is linked to the tab bar.
 * Tab labels come from TITLES in the same order.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhanghumxBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.fragment.ZhanghumingxiFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细：按明细类型分页签，每个页签一页明细列表。type "" is every entry, "1" income, "2" under
 * audit, "3" withdrawals.
 */
public class ZhanghumxActivity extends BaseActivity {
    ActivityZhanghumxBinding binding;
    /**
     * TITLES and TYPES are parallel arrays: the title at index i labels the page for the type at
     * index i. The loop reads TYPES by TITLES' index, so TYPES must be at least as long.
     */
    private static final String[] TITLES = {"全部", "收入", "审核中", "提现"};
    private static final String[] TYPES = {"", "1", "2", "3"};

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhanghumx);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            titles.add(TITLES[i]);
            // The fragment reads the type from its arguments in its own init.
            fragments.add(createListFragment(TYPES[i]));
        }
        // The adapter receives the titles in the same order as the pages, which is how the tab
        // labels line up with their lists.
        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // Every page stays alive, so switching tabs does not reload.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabIndicatorFullWidth(false);
        // Applied after setupWithViewPager, once the tabs exist.
        DataUtil.dynamicSetTabLayoutMode(binding.tabs);
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private ZhanghumingxiFragment createListFragment(String type) {
        ZhanghumingxiFragment fragment = new ZhanghumingxiFragment();
        Bundle bundle = new Bundle();
        // The key "type" must match the one ZhanghumingxiFragment.init reads; any other key leaves
        // the page on its "" default.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
