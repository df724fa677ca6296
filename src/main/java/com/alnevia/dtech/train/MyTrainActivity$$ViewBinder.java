/*
 * Binds MyTrainActivity's tab strip and pager. Each view is found by id with a required lookup,
 * which fails with the quoted field name if the id is missing, then cast and stored. unbind clears
 * both fields so the activity drops its view references.
 */
package com.alnevia.dtech.train;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class MyTrainActivity$$ViewBinder<T extends MyTrainActivity>
		implements ViewBinder<T>
{

	@Override
	public void bind ( Finder finder , final T target , Object source )
	{
		View   view;
		view = finder.findRequiredView ( source , R.id.tabs , "field 'mTabs'" );
		target.mTabs = finder.castView ( view , R.id.tabs , "field 'mTabs'" );
		view = finder.findRequiredView ( source , R.id.viewpager , "field 'mViewpager'" );
		target.mViewpager = finder.castView ( view , R.id.viewpager , "field 'mViewpager'" );
	}

	@Override
	public void unbind ( T target )
	{
		target.mTabs = null;
		target.mViewpager = null;
	}
}
