/*
 * Stand-in for the Tencent XG push SDK's background service (a push service that cannot be had
 * here): it keeps no connection, so it does nothing.
 */
package com.tencent.android.tpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XGPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
