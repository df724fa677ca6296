/*
 * Listener given to the welcome screen's wait dialog; it keeps the activity it was built with, and
 * cancelling the dialog does nothing.
 */
package com.alnevia.dtech.welcome;

import android.content.DialogInterface;

class WelcomeCancelListener implements DialogInterface.OnCancelListener {
    final WelcomeYbActicity activity;

    WelcomeCancelListener(WelcomeYbActicity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
