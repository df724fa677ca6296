/*
 * Moves the activity's progress bar to the value carried in the message's what field, so senders
 * post the progress value as the message code itself.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Handler;
import android.os.Message;

class VideoProgressHandler extends Handler {
	final EaseShowVideoActivity activity;
	VideoProgressHandler(EaseShowVideoActivity activity) {
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setProgress(msg.what);
		super.handleMessage(msg);
	}

}
