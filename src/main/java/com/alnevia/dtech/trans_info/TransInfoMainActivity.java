/*
 * Hosts two paged transfer-record lists as tabs. onCreate inflates the layout, binds the tab strip
 * and pager, then fills a pager adapter with two TransferInFragment instances that differ only in
 * their is_trans_in argument. It then links the tabs to the pager so each tab shows its fragment's
 * title.
 */
package com.alnevia.dtech.trans_info;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.branch_study.TabPagerAdapter;
import com.alnevia.dtech.yanbian.R;

public class TransInfoMainActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_viewpaper);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // must precede setupViewPager, which uses them.
        ButterKnife.bind(this);
        setupViewPager(mViewpager, mTabs);
    }

    private void setupViewPager(ViewPager viewPager, TabLayout tabLayout) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Added first, so it is the first tab: outgoing records, selected by is_trans_in false.
        TransferInFragment transferOutFragment = new TransferInFragment();
        Bundle transferOutBundle = new Bundle();
        transferOutBundle.putBoolean("is_trans_in",false);
        transferOutFragment.setArguments(transferOutBundle);
        adapter.addFragment(transferOutFragment, getString(R.string.label_trans_out_records));
        TransferInFragment transferInFragment = new TransferInFragment();
        Bundle transferInBundle = new Bundle();
        transferInBundle.putBoolean("is_trans_in",true);
        transferInFragment.setArguments(transferInBundle);
        adapter.addFragment(transferInFragment, getString(R.string.label_trans_in_records));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
