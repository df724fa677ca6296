/*
 * Cancel listener for a UserInfoCenterActivity dialog; onCancel takes no action, so cancelling
 * triggers no follow-up.
 */
package com.alnevia.dtech.user;

import android.content.DialogInterface;

class UserInfoCancelListener implements DialogInterface.OnCancelListener {
	final UserInfoCenterActivity activity;

	UserInfoCancelListener(UserInfoCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}
