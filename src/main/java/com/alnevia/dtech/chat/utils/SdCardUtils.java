/*
 * True only for MEDIA_MOUNTED; a read-only mount or a missing card returns false.
 */
package com.alnevia.dtech.chat.utils;

import android.os.Environment;

/**
 * Whether the shared storage that chat files go to can be written.
 */
public class SdCardUtils {
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
