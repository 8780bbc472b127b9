/*
 * Feeds a ViewPager from a list of fragments and tab titles. To replace the whole set, generation
 * is bumped so every page gets a new itemId. getItemPosition reports POSITION_NONE for fragments
 * no longer in the list, so the pager drops them. Leftover fragments are then removed in one
 * transaction.
 */
package com.lannofen.wann.xumutangservices.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，标题取自 titles。
 * setFragments 换一组页面：旧的 Fragment 从 FragmentManager 移除，新页面按新的 itemId 重新添加。
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /** 每换一组页面加一，使新页面的 itemId（即 FragmentManager 里的 tag）与旧的不同。 */
    private long generation = 0;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
        super(fm);
        setLists(fragmentList, titles);
    }

    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // The old list is kept aside because setLists replaces the field with a fresh copy.
        List<Fragment> old = this.fragmentList;
        generation++;
        setLists(fragments, titles);
        // ViewPager 先把旧页面 detach 掉，再从 FragmentManager 里移除
        notifyDataSetChanged();
        FragmentTransaction ft = null;
        for (Fragment f : old) {
            // Only fragments owned by the given manager and absent from the new list are removed,
            // so a fragment passed in both lists stays.
            if (f != null && f.getFragmentManager() == fm && !this.fragmentList.contains(f)) {
                if (ft == null) {
                    ft = fm.beginTransaction();
                }
                ft.remove(f);
            }
        }
        if (ft != null) {
            // Allowing state loss lets the swap run even after the host has saved its state, at
            // the cost that this removal may not survive a state restore.
            ft.commitAllowingStateLoss();
        }
    }

    private void setLists(List<Fragment> fragments, List<String> titles) {
        // Copies the lists so later changes by the caller do not alter the pager behind its back.
        // A null list becomes an empty one, giving zero pages.
        this.fragmentList = fragments == null ? new ArrayList<Fragment>() : new ArrayList<>(fragments);
        this.titles = titles == null ? new ArrayList<String>() : new ArrayList<>(titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Generation sits in the high bits and position in the low 20. For example, generation 2
        // and position 3 give 2*1048576+3 = 2097155. Ids stay distinct only while positions are
        // below 1048576.
        return (generation << 20) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragmentList.indexOf(object);
        // Fragments still in the list report their new index; anything else is dropped by the
        // pager.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title shows as empty text instead of throwing. For example, three pages with
        // two titles leave the third tab blank.
        return position < titles.size() ? titles.get(position) : "";
    }
}
