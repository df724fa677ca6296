/*
 * Settings for ImageCache, with the memory cache size in kilobytes; the default 1024*5 is 5120 KB.
 */
package com.alnevia.dtech.chat.imageloader;

public class ImageCacheParams {

    public int memCacheSize = 1024 * 5;
    public int compressQuality = 70;
    public boolean memCacheEnabled = true;
    public boolean diskCacheEnabled = false;

    public void setMemCacheSizePercent(float percent) {
        if (percent < 0.01f || percent > 0.8f) {
            throw new IllegalArgumentException(
                "setMemCacheSizePercent - percent must be " + "between 0.01 and 0.8 (inclusive)");
        } else {
            // Converts a share of the heap to KB: with a 64 MB heap and 0.25, 0.25*67108864/1024
            // gives 16384.
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024 );
        }
    }
}
