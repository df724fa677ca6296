package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends the find-back-question click to the activity. The debouncing base class filters rapid
 * repeat clicks.
 */
class FindBackQuestionClickListener2 extends DebouncingOnClickListener
{
	final SystemSettingsActivity$$ViewBinder viewBinder;
	final SystemSettingsActivity activity;

	FindBackQuestionClickListener2 (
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
