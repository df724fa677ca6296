/*
 * Routes a tap on the clear-cache entry to SystemSettingsActivity.delCache. The debouncing base
 * class keeps rapid repeated taps from triggering it more than once.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheClickListener extends DebouncingOnClickListener
{
	final SystemSettingsActivity$$ViewBinder viewBinder;
	final SystemSettingsActivity activity;

	ClearCacheClickListener (
			SystemSettingsActivity$$ViewBinder viewBinder , SystemSettingsActivity activity )
	{
		this.viewBinder = viewBinder;
		this.activity = activity;
	}

	@Override
	public void doClick ( View view )
	{
		activity.delCache ( );
	}
}
