/*
 * Reacts to the download-complete broadcast by asking the fragment's handler for a full list
 * redraw, so a finished row changes to its open label.
 */
package com.alnevia.dtech.branch_study;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 功能说明:下载完成广播接受者
 */
class DownloadReceiver extends BroadcastReceiver {
    final TxtBookFragment fragment;

    DownloadReceiver(final TxtBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id falls back to 0 when the extra is missing and is only logged; the redraw does not
        // depend on it.
        long did = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        Log.v("tag", "" + did);
        fragment.downloadHandler.sendEmptyMessage(0);
    }
}
