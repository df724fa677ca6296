/*
 * Click listener that finishes the EaseShowBigImageActivity it was built with, whatever view is
 * clicked.
 */
package com.alnevia.dtech.chat.ui;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
	final EaseShowBigImageActivity activity;
    CloseActivityClickListener(EaseShowBigImageActivity activity) {
    	this.activity=activity;
    }

    @Override
    public void onClick(View v) {
    	activity.finish();
    }
}
