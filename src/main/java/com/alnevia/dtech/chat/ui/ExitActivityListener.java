/*
 * Dialog button handler that finishes the video recorder activity, whichever button was pressed.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;

class ExitActivityListener implements DialogInterface.OnClickListener{

	final RecorderVideoActivity activity;
	ExitActivityListener(RecorderVideoActivity activity){
		this.activity=activity;
	}
	@Override
    public void onClick(DialogInterface dialog, int which) {
		activity.finish();
    }
}
