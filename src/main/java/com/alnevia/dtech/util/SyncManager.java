package com.alnevia.dtech.util;

import android.content.Context;

import bolts.Task;

public class SyncManager {

    public static void syncWorkTime(Context context) {
        Task.a(new WorkTimeSyncTask(context)).a(new WorkTimeSyncContinuation(), Task.b);
    }

    public static void syncDpInfo(Context context) {
        Task.a(new DpInfoSyncTask(context));
    }

    public static void syncData(Context context) {
        Task.a(new DataSyncTask(context)).a(new DataSyncContinuation(), Task.b);
    }
}
