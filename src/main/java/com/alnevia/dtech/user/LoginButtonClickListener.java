/*
 * Plain click listener that starts LoginActivity.attemptLogin; unlike the Butter Knife listeners,
 * it does no debouncing.
 */
package com.alnevia.dtech.user;

import android.view.View;

class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginButtonClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.attemptLogin();
	}
}
