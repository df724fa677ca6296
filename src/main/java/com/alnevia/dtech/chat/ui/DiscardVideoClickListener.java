/*
 * Dialog button handler that discards a recorded video: it deletes the file at the activity's
 * localPath when one is set and exists, then finishes the activity.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;

import java.io.File;

class DiscardVideoClickListener implements  DialogInterface.OnClickListener {
	final RecorderVideoActivity activity;
	DiscardVideoClickListener(RecorderVideoActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.localPath != null) {
            File fd = new File(activity.localPath);
			if (fd.exists()) {
                fd.delete();
            }
        }
		activity.finish();
	}
}
