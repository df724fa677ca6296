/*
 * Screen with three tabs, video resources, graphic tutorials and text books, each a fragment in a
 * view pager.
 */
package com.alnevia.dtech.branch_study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.videoresource.VideoListFragment;
import com.alnevia.dtech.yanbian.R;

public class BranchStudyBookActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_viewpaper);
        // Must follow setContentView so the tab and pager views exist to bind.
        ButterKnife.bind(this);
        setupTabs(mViewpager, mTabs);
    }


    /**
     * After each addFragment the pager adapter is set again and the tab strip re-synced from it,
     * so the strip always matches the page count; the final order is video, graphic, text.
     */
    private void setupTabs(ViewPager viewPager, TabLayout tabLayout) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new VideoListFragment(), getString(R.string.vodio_recource));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.addFragment(new GraphicListFragment(), getString(R.string.book_tutorials));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        adapter.addFragment(new TxtBookFragment(), getString(R.string.txt_book));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);


    }


}
