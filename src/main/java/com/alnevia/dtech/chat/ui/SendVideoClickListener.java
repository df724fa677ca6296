/*
 * Dialog button handler that closes the dialog and asks the recorder activity to send its video,
 * passing null to sendVideo.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;

class SendVideoClickListener implements DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;
	SendVideoClickListener(RecorderVideoActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.sendVideo(null);
	}
}
