/*
 * Callback for XGPushManager.registerPush that only logs success or failure; the token itself is
 * delivered to XGMessageReceiver.onRegisterResult.
 */
package com.alnevia.dtech.xgreceiver;

import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;

final class PushRegisterCallback implements XGIOperateCallback {
    @Override
    public void onSuccess(Object data, int flag) {
        Log.e("PushLog", "registerPush -----  onSuccess ");
    }

    @Override
    public void onFail(Object data, int error, String msg) {
        Log.e("PushLog", "registerPush -----  onFail " + msg + error);
    }
}
