/*
 * Two-tab screen listing trainings; both tabs are TrainListFragment instances that differ only in
 * their "flag" argument.
 */
package com.alnevia.dtech.branch_study;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

public class OnlineStudyActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study_viewpaper);
        // Views must be bound before setupTabs uses them.
        ButterKnife.bind(this);
        setupTabs(mViewpager, mTabs);
    }


    /**
     * Arguments are attached with setArguments before the fragments are handed to the adapter.
     */
    private void setupTabs(ViewPager viewPager, TabLayout tabLayout) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        TrainListFragment goingTrainFragment = new TrainListFragment();
        Bundle goingTrainBundle = new Bundle();
        // flag 0 goes with the going_train tab title, flag 1 with complete_train.
        goingTrainBundle.putInt("flag", 0);
        goingTrainFragment.setArguments(goingTrainBundle);

        adapter.addFragment(goingTrainFragment, getString(R.string.going_train));

        TrainListFragment completedTrainFragment = new TrainListFragment();
        Bundle completedTrainBundle = new Bundle();
        completedTrainBundle.putInt("flag", 1);
        completedTrainFragment.setArguments(completedTrainBundle);

        adapter.addFragment(completedTrainFragment, getString(R.string.complete_train));

        // Set once after both fragments are added, so the tab strip is built with two tabs in that
        // order.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

}
