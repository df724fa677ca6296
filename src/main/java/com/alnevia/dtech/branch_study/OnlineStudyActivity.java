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
        ButterKnife.bind(this);
        setupTabs(mViewpager, mTabs);
    }


    private void setupTabs(ViewPager viewPager, TabLayout tabLayout) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        TrainListFragment trainListFragment1 = new TrainListFragment();
        Bundle trainBundle1 = new Bundle();
        trainBundle1.putInt("flag", 0);
        trainListFragment1.setArguments(trainBundle1);

        adapter.addFragment(trainListFragment1, getString(R.string.going_train));

        TrainListFragment trainListFragment2 = new TrainListFragment();
        Bundle trainBundle2 = new Bundle();
        trainBundle2.putInt("flag", 1);
        trainListFragment2.setArguments(trainBundle2);

        adapter.addFragment(trainListFragment2, getString(R.string.complete_train));

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

}
