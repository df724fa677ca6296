/*
 * Platform level checks made at run time. Each compares SDK_INT with a release code, so it returns
 * true on that release and every later one.
 */
package com.alnevia.dtech.chat.imageloader;

import android.os.Build;

/**
 * Which platform features the image loader may use.
 */
public class ChatUiUtil {
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
