/*
 * Stand-in for the Tencent XG push SDK (a push service that cannot be had here). Registering gives
 * the device a token, reported to the callback and, as the real service does, to the app's push
 * receiver (action FEEDBACK). Messages reach that receiver as broadcasts of action PUSH_MESSAGE with
 * the text under "content", sent by whoever plays the push server.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class XGPushManager {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = UUID.randomUUID().toString().replace("-", "");
        // Called at once on the caller's thread, where the SDK answers later, after reaching its
        // server.
        callback.onSuccess(token, 0);
        context.sendBroadcast(new Intent(ACTION_FEEDBACK).setPackage(context.getPackageName()).putExtra("token", token));
    }
}
