/*
 * Moves focus from the username field to activity.passwordEdit when the editor action id equals
 * R.id.username, reporting it handled; other actions return false and keep default handling.
 */
package com.alnevia.dtech.user;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

class UsernameEditorListener implements TextView.OnEditorActionListener {
	final LoginActivity activity;

	UsernameEditorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == R.id.username) {
			activity.passwordEdit.requestFocus();
			handled = true;
		}
		return handled;
	}
}
