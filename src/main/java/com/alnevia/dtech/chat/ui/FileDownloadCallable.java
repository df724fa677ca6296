/*
 * Runs the activity's downloadFile for one FileBody and returns that same FileBody, so the next
 * step of a task chain receives the body that was downloaded.
 */
package com.alnevia.dtech.chat.ui;

import com.alnevia.dtech.chat.body.FileBody;

import java.util.concurrent.Callable;

class FileDownloadCallable implements Callable<FileBody> {

	final EaseShowNormalFileActivity activity;
	final FileBody fileMessage;
	FileDownloadCallable(EaseShowNormalFileActivity activity,FileBody fileMessage) {
		this.activity=activity;
		this.fileMessage=fileMessage;
	}

	@Override
	public FileBody call() throws Exception {
		activity.downloadFile(fileMessage);
		return fileMessage;
	}
}
