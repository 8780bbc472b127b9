/*
 * Gives the bill page's ViewPager a fixed list of fragments supplied by the caller, one page per
 * entry.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 开单页的两个页面（药品查找、已选药品）；标签名由开单页自己设置
 */
public class BillFragmentAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public BillFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be a valid index into the caller's list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }
}
