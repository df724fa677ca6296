/*
 * Shows the user's trainings in two swipeable tabs, ongoing and completed. Each tab is a
 * TrainListFragment that learns which set to show from its "flag" argument. onCreate inflates the
 * layout, binds the views through ButterKnife and then builds the pager.
 */
package com.alnevia.dtech.train;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.branch_study.TrainListFragment;
import com.alnevia.dtech.yanbian.R;

/**
 * 我的培训
 */
public class MyTrainActivity extends BaseActivity
{
	@Bind ( R.id.tabs )
	TabLayout mTabs;
	@Bind ( R.id.viewpager )
	ViewPager mViewpager;

	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		setContentView ( R.layout.activity_my_train );

		// Binding must come after setContentView because the views are looked up in the inflated
		// layout. mTabs and mViewpager are null until then.
		ButterKnife.bind ( this );

		setupViewPager ( mViewpager , mTabs );
	}


	private void setupViewPager ( ViewPager viewPager , TabLayout tabLayout )
	{
		TabPagerAdapter adapter = new TabPagerAdapter ( getSupportFragmentManager ( ) );

		TrainListFragment goingList = new TrainListFragment ( );
		Bundle args = new Bundle ( );
		// Flag 0 goes with the ongoing-training tab and flag 1 with the completed one, matching
		// the titles.
		args.putInt ( "flag" , 0 );
		goingList.setArguments ( args );
		adapter.addTab ( goingList , getString ( R.string.going_train ) );

		TrainListFragment completeList = new TrainListFragment ( );
		// A new Bundle is needed because a fragment keeps the Bundle it was given. Reusing the
		// first one would change goingList's flag to 1 as well.
		args = new Bundle ( );
		args.putInt ( "flag" , 1 );
		completeList.setArguments ( args );
		adapter.addTab ( completeList , getString ( R.string.complete_train ) );

		viewPager.setAdapter ( adapter );
		// The pager gets its adapter first, so the tab strip is built from the two pages just
		// added.
		tabLayout.setupWithViewPager ( viewPager );
	}
}
