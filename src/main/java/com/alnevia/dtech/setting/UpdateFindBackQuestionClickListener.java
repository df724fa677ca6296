/*
 * Forwards a tap on the recovery-question entry to SystemSettingsActivity.updateFindBackQuestion.
 * The debouncing base class swallows taps made before clicks are re-enabled on the next frame.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateFindBackQuestionClickListener extends DebouncingOnClickListener
{
	final SystemSettingsActivity$$ViewBinder viewBinder;
	final SystemSettingsActivity activity;

	UpdateFindBackQuestionClickListener (
			SystemSettingsActivity$$ViewBinder viewBinder , SystemSettingsActivity activity )
	{
		this.viewBinder = viewBinder;
		this.activity = activity;
	}

	@Override
	public void doClick ( View view )
	{
		activity.updateFindBackQuestion ( );
	}
}
