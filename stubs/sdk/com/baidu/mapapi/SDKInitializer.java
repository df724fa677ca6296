/*
 * Stand-in for the Baidu map SDK (a map renderer that cannot be had here): there is nothing to
 * set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    /**
     * Does nothing here, whereas the Baidu SDK requires this call before any MapView is created.
     */
    public static void initialize(Context context) {
    }
}
