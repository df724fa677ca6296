/*
 * Presents votes in three tabs backed by a view pager, with one VoteListFragment per period. Views
 * are bound before setupTabs, which gives each fragment a "period" argument and registers the
 * pages in present, future, past order. It then links the tabs to the pager.
 */
package com.alnevia.dtech.vote;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

public class VoteListActivity extends BaseActivity {
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        ButterKnife.bind(this);
        setupTabs(mViewpager, mTabs);
        // A limit of 3 keeps up to three pages on each side alive, so with three pages all period
        // lists stay loaded while switching tabs.
        mViewpager.setOffscreenPageLimit(3);
    }


    private void setupTabs(ViewPager viewPager, TabLayout tabs) {
        VotePagerAdapter pagerAdapter = new VotePagerAdapter(getSupportFragmentManager());
        VoteListFragment presentFragment = new VoteListFragment();
        Bundle present = new Bundle();
        // The period string is the TimePeriod name, matching the toString comparisons used by the
        // vote screens.
        present.putString("period", TimePeriod.PRESENT.toString());
        presentFragment.setArguments(present);
        pagerAdapter.addFragment(presentFragment, getString(R.string.vote_present));
        VoteListFragment futureFragment = new VoteListFragment();
        Bundle future = new Bundle();
        future.putString("period", TimePeriod.FUTURE.toString());
        futureFragment.setArguments(future);
        pagerAdapter.addFragment(futureFragment, getString(R.string.vote_future));
        VoteListFragment oldFragment = new VoteListFragment();
        Bundle old = new Bundle();
        old.putString("period", TimePeriod.PAST.toString());
        oldFragment.setArguments(old);
        pagerAdapter.addFragment(oldFragment, getString(R.string.vote_past));
        viewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewPager);
    }
}
