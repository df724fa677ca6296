/*
 * Forwards sign-button taps to the header's current listener, which must be set before the first
 * tap.
 */
package com.alnevia.dtech.signin;

import android.view.View;

class SignClickListener implements View.OnClickListener {
    final SignHeaderView header;

    SignClickListener(SignHeaderView header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        header.onSignClickListener.onSignClick();
    }
}
