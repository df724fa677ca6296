/*
 * Lets a login text field submit from the keyboard: an action id of R.id.login or IME_NULL (the
 * Enter key) calls attemptLogin and is reported handled, while other actions return false so
 * default handling applies.
 */
package com.alnevia.dtech.user;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

class LoginEditorListener implements TextView.OnEditorActionListener {
	final LoginActivity activity;

	LoginEditorListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == R.id.login || actionId == EditorInfo.IME_NULL) {
			activity.attemptLogin();
			handled = true;
		}
		return handled;
	}
}
