/*
 * Pager adapter that serves fragments and tab titles from two parallel lists, so index i of each
 * list belongs to the same page.
 */
package com.alnevia.dtech.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<String>();


    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding both in one call keeps the two lists the same length, which getPageTitle relies on
     * when it indexes with a page position.
     */
    public void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
