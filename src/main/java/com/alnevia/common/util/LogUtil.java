/*
 * Thin wrappers over Log that turn a null message into the text "null" before logging.
 */
package com.alnevia.common.util;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
