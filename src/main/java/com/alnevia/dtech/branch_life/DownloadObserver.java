/*
 * Forwards every change under the downloads provider to the activity's handler, which refreshes
 * the list on the main thread.
 */
package com.alnevia.dtech.branch_life;

import android.database.ContentObserver;
import android.os.Handler;

class DownloadObserver extends ContentObserver {

    final BranchLifeActivity activity;

    public DownloadObserver(BranchLifeActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        activity.downloadHandler.sendEmptyMessage(0);

    }
}
