/*
 * Bitmap drawable that counts how many caches and displays hold it, and recycles its bitmap once
 * both counts reach zero after it has been shown at least once. ImageCache and BitmapLruCache move
 * the cache count; callers that show the drawable move the display count.
 */
package com.alnevia.dtech.chat.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {


    private int cacheRefCount = 0;

    private int displayRefCount = 0;

    /**
     * Keeps a bitmap that was cached but never shown from being recycled when its cache count
     * drops.
     */
    private boolean hasBeenDisplayed;


    public RecyclingBitmapDrawable(Resources resources, Bitmap bitmap) {

        super(resources, bitmap);
    }

    public void updateDisplayCount(boolean displaying) {

        synchronized (this) {

            if (displaying) {

                displayRefCount++;
                hasBeenDisplayed = true;

            } else {
                displayRefCount--;

            }
        }

        recycleIfUnused();
    }



    public void updateCacheCount(boolean cached) {

        synchronized (this) {

            if (cached) {

                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }

        recycleIfUnused();
    }


    /**
     * For example: cached (1,0), shown (1,1), removed from view (1,0), evicted (0,0); the last
     * step recycles.
     */
    private synchronized void recycleIfUnused() {

        if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed && hasValidBitmap()) {

            getBitmap().recycle();
        }
    }


    /**
     * Stops a bitmap that is missing or already recycled from being recycled again.
     */
    private synchronized boolean hasValidBitmap() {

        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

}
