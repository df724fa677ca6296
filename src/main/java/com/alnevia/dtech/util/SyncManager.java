/*
 * Starts each sync as a Bolts background task. The work-time and data syncs chain a continuation
 * on the UI thread that posts bus events after the request ends, whether it succeeded or failed.
 * The dp info sync has no follow-up step.
 */
package com.alnevia.dtech.util;

import android.content.Context;

import bolts.Task;

public class SyncManager {

    public static void syncWorkTime(Context context) {
        Task.callInBackground(new WorkTimeSyncTask(context)).continueWith(new WorkTimeSyncContinuation(), Task.UI_THREAD_EXECUTOR);
    }

    public static void syncDpInfo(Context context) {
        Task.callInBackground(new DpInfoSyncTask(context));
    }

    public static void syncData(Context context) {
        Task.callInBackground(new DataSyncTask(context)).continueWith(new DataSyncContinuation(), Task.UI_THREAD_EXECUTOR);
    }
}
