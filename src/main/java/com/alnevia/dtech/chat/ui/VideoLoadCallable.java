/*
 * Runs the activity's downloadVideo for one path as a task body and returns nothing, so the next
 * continuation learns only that it finished.
 */
package com.alnevia.dtech.chat.ui;

import java.util.concurrent.Callable;

class VideoLoadCallable implements Callable<Void> {
	final EaseShowVideoActivity activity;
	final String path;
	VideoLoadCallable(EaseShowVideoActivity activity,String path) {
		this.activity=activity;
		this.path=path;
	}

	@Override
	public Void call() throws Exception {
		activity.downloadVideo(path);
		return null;
	}

}
