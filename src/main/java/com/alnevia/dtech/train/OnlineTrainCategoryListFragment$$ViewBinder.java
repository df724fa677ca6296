/*
 * Binds the last-watch TextView of OnlineTrainCategoryListFragment by a required id lookup and
 * cast. unbind nulls the field so the fragment no longer holds the view.
 */
package com.alnevia.dtech.train;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class OnlineTrainCategoryListFragment$$ViewBinder<T extends OnlineTrainCategoryListFragment>
		implements ViewBinder<T>
{

	@Override
	public void bind ( Finder finder , final T target , Object source )
	{
		View view = finder.findRequiredView ( source , R.id.last_watch_time,
		                                                "field 'mLastWatchTime'");
		target.mLastWatchTime = finder.castView ( view , R.id.last_watch_time,
		                                        "field 'mLastWatchTime'");
	}

	@Override
	public void unbind ( T target )
	{
		// After unbind, code that touches mLastWatchTime would see null until the next bind.
		target.mLastWatchTime = null;
	}
}
