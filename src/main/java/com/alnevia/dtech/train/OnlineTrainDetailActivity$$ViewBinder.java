/*
 * Binds the cover image, play button, tab strip and pager of OnlineTrainDetailActivity. Each view
 * is found with a required id lookup that fails with the quoted description if the id is missing.
 * The play view also gets a PlayClickListener that holds this binder and the target, tying it to
 * the method playVedio named in its description. unbind nulls all four fields.
 */
package com.alnevia.dtech.train;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class OnlineTrainDetailActivity$$ViewBinder<T extends OnlineTrainDetailActivity>
		implements ViewBinder<T>
{

	@Override
	public void bind ( Finder finder , final T target , Object source )
	{
		View view;
		view =
				finder.findRequiredView ( source , R.id.video_icon , "field 'mVideoIcon'" );
		target.mVideoIcon = finder.castView ( view , R.id.video_icon , "field 'mVideoIcon'" );
		view = finder.findRequiredView ( source , R.id.play , "field 'mPlay' and method " +
				"'playVedio'" );
		target.mPlay = finder.castView ( view , R.id.play , "field 'mPlay'" );
		// The listener is attached to the same view object that was just stored in mPlay.
		view.setOnClickListener ( new PlayClickListener ( this , target ) );
		view = finder.findRequiredView ( source , R.id.tabs , "field 'mTabs'" );
		target.mTabs = finder.castView ( view , R.id.tabs , "field 'mTabs'" );
		view = finder.findRequiredView ( source , R.id.viewpager , "field 'mViewpager'" );
		target.mViewpager = finder.castView ( view , R.id.viewpager , "field 'mViewpager'" );
	}

	@Override
	public void unbind ( T target )
	{
		// Clearing the fields releases the activity's references to its views.
		target.mVideoIcon = null;
		target.mPlay = null;
		target.mTabs = null;
		target.mViewpager = null;
	}
}
