/*
 * Hands a tap on the check-update entry to SystemSettingsActivity.checkUpdate.
 * DebouncingOnClickListener ignores taps that arrive before it re-enables clicks, so rapid taps
 * start one check.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpdateClickListener extends DebouncingOnClickListener
{
	final SystemSettingsActivity$$ViewBinder viewBinder;
	final SystemSettingsActivity activity;

	CheckUpdateClickListener ( SystemSettingsActivity$$ViewBinder viewBinder ,
	                           SystemSettingsActivity activity )
	{
		this.viewBinder = viewBinder;
		this.activity = activity;
	}

	@Override
	public void doClick ( View view )
	{
		activity.checkUpdate ( );
	}
}
