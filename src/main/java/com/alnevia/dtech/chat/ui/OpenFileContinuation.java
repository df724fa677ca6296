/*
 * Final step after a file download: opens the activity's file in whatever app handles its MIME
 * type, then finishes the activity.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.alnevia.dtech.chat.body.FileBody;
import com.alnevia.dtech.util.AppUtils;

import bolts.Continuation;
import bolts.Task;

class OpenFileContinuation implements Continuation<FileBody, Void> {

	final EaseShowNormalFileActivity activity;
	final FileBody fileMessage;
	OpenFileContinuation(EaseShowNormalFileActivity activity,FileBody fileMessage) {
		this.activity=activity;
		this.fileMessage=fileMessage;
	}

	@Override
	public Void then(Task<FileBody> task) throws Exception {
		Intent fileIntent = new Intent(Intent.ACTION_VIEW);
		// The MIME type comes from the extension of the body's file name; for example, report.pdf
		// gives application/pdf.
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(AppUtils.getFileExtension(fileMessage.getFileName()));
		if(type == null || type.length() == 0){
			type="*/*";
		}
		
		fileIntent.setDataAndType(Uri.fromFile(activity.file), type);
		activity.startActivity(fileIntent);
		activity.finish();
		
		return null;
	}
}
