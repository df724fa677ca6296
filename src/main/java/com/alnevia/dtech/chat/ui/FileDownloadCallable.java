package com.alnevia.dtech.chat.ui;

import com.alnevia.dtech.chat.body.FileMessage;

import java.util.concurrent.Callable;

class FileDownloadCallable implements Callable<FileMessage> {

	final EaseShowNormalFileActivity activity;
	final FileMessage fileMessage;
	FileDownloadCallable(EaseShowNormalFileActivity activity,FileMessage fileMessage) {
		this.activity=activity;
		this.fileMessage=fileMessage;
	}

	@Override
	public FileMessage call() throws Exception {
		activity.downloadFile(fileMessage);
		return fileMessage;
	}
}
