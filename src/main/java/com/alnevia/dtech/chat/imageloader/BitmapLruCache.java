/*
 * Memory cache of decoded drawables, keyed by data string and sized in kilobytes. When an entry
 * leaves, it either releases a RecyclingBitmapDrawable's cache hold or offers the bitmap to the
 * owning ImageCache's reusable set.
 */
package com.alnevia.dtech.chat.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

class BitmapLruCache extends android.support.v4.util.LruCache {


    final ImageCache cache;

    BitmapLruCache(ImageCache cache, int size) {
        super(size);

        this.cache = cache;
    }


    /**
     * LruCache calls this on eviction and also when an entry is replaced by put or removed, with
     * evicted false in those cases.
     */
    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onItemEvicted(evicted, (String)key,(BitmapDrawable) oldValue, (BitmapDrawable)newValue);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return getEntrySize((String)key,(BitmapDrawable) value);
    }


    /**
     * A callback when an item is evicted from the cache.
     */
    protected void onItemEvicted(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {

        if (RecyclingBitmapDrawable.class.isInstance(oldValue)) {

            ((RecyclingBitmapDrawable) oldValue).updateCacheCount(false);
        } else {

            // ImageCache creates reusableBitmaps under the same check just before it builds this
            // cache, so the set exists whenever this branch runs.
            if (ChatUiUtil.hasHoneycomb()) {

                cache.reusableBitmaps.add(new SoftReference<Bitmap>(oldValue.getBitmap()));
            }
        }

    }


    protected int getEntrySize(String key, BitmapDrawable value) {


        // A 100x100 ARGB_8888 bitmap is 40000 bytes, which gives 39 KB; anything under 1024 bytes
        // still counts as 1, so every entry takes room.
        final int sizeKB = ImageCache.getBitmapSize(value) / 1024;

        return sizeKB == 0 ? 1 : sizeKB;
    }
}
