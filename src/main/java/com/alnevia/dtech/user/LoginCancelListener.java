/*
 * Cancel listener for a LoginActivity dialog; onCancel takes no action, so cancelling triggers no
 * follow-up.
 */
package com.alnevia.dtech.user;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
	final LoginActivity activity;

	LoginCancelListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		
	}
}
