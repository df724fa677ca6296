/*
 * Dialog cancel callback that hands control back to the welcome activity it was built with, so
 * cancelling the dialog re-enters that activity's onPrepare.
 */
package com.alnevia.dtech.user;

import android.content.DialogInterface;

class WelcomeCancelListener implements DialogInterface.OnCancelListener {

	final WelcomeActivity activity;
	
	WelcomeCancelListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.onPrepare();
	}

}
