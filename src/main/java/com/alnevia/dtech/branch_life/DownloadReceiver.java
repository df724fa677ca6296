/*
 * On each download-complete broadcast, logs the finished download's id and asks the activity's
 * handler to refresh the list.
 */
package com.alnevia.dtech.branch_life;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

//文件下载监听广播
class DownloadReceiver extends BroadcastReceiver {

    final BranchLifeActivity activity;

    DownloadReceiver(BranchLifeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is 0 when the broadcast carries none.
        Log.v("tag", "" + intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
        activity.downloadHandler.sendEmptyMessage(0);
    }
}
