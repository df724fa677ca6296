/*
 * Runs after the video download: it hides the loading layout, sets the progress bar back to zero
 * and starts playback of the activity's localFilePath.
 */
package com.alnevia.dtech.chat.ui;

import android.view.View;

import bolts.Continuation;
import bolts.Task;

class VideoResetContinuation implements Continuation<Void,Void> {
	 
	final EaseShowVideoActivity activity;
	VideoResetContinuation(EaseShowVideoActivity activity) {
		this.activity=activity;
	}

	@Override
	public Void then(Task<Void> task) throws Exception {
		activity.loadingLayout.setVisibility(View.GONE);
		activity.progressBar.setProgress(0);
		activity.playVideo(activity.localFilePath);

		return null;
	}
}
