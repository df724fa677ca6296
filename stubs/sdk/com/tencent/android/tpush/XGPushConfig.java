/*
 * Stand-in for the Tencent XG push SDK (a push service that cannot be had here).
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean debug) {
        // The flag is only stored and nothing here reads it, while the SDK's switch turns on its
        // debug logging.
        XGPushConfig.debug = debug;
    }
}
