/*
 * Dialog click handler that closes the video recorder activity; the dialog and button index are
 * ignored.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {

	
	final RecorderVideoActivity activity;
	
	FinishActivityListener(RecorderVideoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
       activity.finish();
	}
}
