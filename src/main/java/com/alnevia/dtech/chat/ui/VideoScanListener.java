/*
 * Registers a recorded video with the media scanner and hands its content URI back to the caller.
 * Once the scanner connects, it scans the activity's videoPath. When the scan completes, it
 * disconnects, dismisses the progress dialog, sets RESULT_OK with the URI in the "uri" extra, and
 * finishes the activity.
 */
package com.alnevia.dtech.chat.ui;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.alnevia.common.util.LogUtil;

class VideoScanListener implements MediaScannerConnection.MediaScannerConnectionClient{

	final RecorderVideoActivity activity;
	VideoScanListener(RecorderVideoActivity activity){
		this.activity=activity;
	}
	@Override
    public void onMediaScannerConnected() {
        // scanFile works only after the scanner connection is established, which is why scanning
        // starts in this callback.
        activity.scanner.scanFile(activity.videoPath, "video/*");
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        LogUtil.log("RecorderVideoActivity","scanner completed");
        activity.scanner.disconnect();
        activity.progressDialog.dismiss();
        activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("uri", uri));
        activity.finish();
    }
}
