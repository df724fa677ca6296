/*
 * Memory cache of decoded image drawables for ImageWorker, kept alive across activity recreation
 * by storing it in a retained RetainFragment. getInstance returns the stored cache or builds one
 * from the given params. Entries are keyed by data string and sized in kilobytes by
 * BitmapLruCache, which also feeds evicted bitmaps into reusableBitmaps when hasHoneycomb is true.
 */
package com.alnevia.dtech.chat.imageloader;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageCache {


    private ImageCacheParams cacheParams;
    private android.support.v4.util.LruCache<String, BitmapDrawable> memoryCache;
    /**
     * Soft references let the collector reclaim these bitmaps under memory pressure; the set is
     * synchronized because puts, and so evictions, happen on worker threads.
     */
    Set<SoftReference<Bitmap>> reusableBitmaps;

    public static ImageCache getInstance(FragmentManager fragmentManager, ImageCacheParams cacheParams) {
        final RetainFragment mRetainFragment = getRetainFragment(fragmentManager);
        ImageCache imageCache = (ImageCache) mRetainFragment.getRetainedObject();

        // Params apply only when the cache is first created; a cache that is already retained
        // ignores them.
        if (imageCache == null) {
            imageCache = new ImageCache(cacheParams);
            mRetainFragment.setRetainedObject(imageCache);
        }

        return imageCache;
    }

    private ImageCache(ImageCacheParams cacheParams) {

        init(cacheParams);
    }


    private void init(ImageCacheParams cacheParams) {

        this.cacheParams = cacheParams;
        // With the memory cache disabled, memoryCache stays null, lookups return null and adds are
        // dropped.
        if (this.cacheParams.memCacheEnabled) {

            if (ChatUiUtil.hasHoneycomb()) {
                reusableBitmaps = Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
            }

            memoryCache = new BitmapLruCache(this, cacheParams.memCacheSize);
        }

    }

    public void addBitmapToCache(String data, BitmapDrawable value) {

        if (data == null || value == null) {
            return;
        }

        if (memoryCache != null) {
            // The cache count is raised before put so the drawable counts as held; a later
            // eviction lowers it through BitmapLruCache.
            if (RecyclingBitmapDrawable.class.isInstance(value)) {

                ((RecyclingBitmapDrawable) value).updateCacheCount(true);
            }

            memoryCache.put(data, value);
        }

    }

    public BitmapDrawable getBitmapFromCache(String data) {

        if (memoryCache != null) {
            return memoryCache.get(data);
        }

        return null;
    }

    public void clearCache() {

        if (memoryCache != null) {
            memoryCache.evictAll();
        }

    }

    /**
     * Returns bytes. Before KitKat it is row bytes times height, for example 400 bytes per row
     * times 100 rows gives 40000.
     */
    @TargetApi(19)
    public static int getBitmapSize(BitmapDrawable value) {
        Bitmap bitmap = value.getBitmap();
        int val  = 0;
        if (ChatUiUtil.hasKitKat()) {
            val =  bitmap.getByteCount();
        } else {
            val =  bitmap.getRowBytes() * bitmap.getHeight();
        }
        return val;
    }

    private static RetainFragment getRetainFragment(FragmentManager fragmentManager) {

        // The fixed tag lets a recreated activity find the same retained fragment and its cache.
        RetainFragment mRetainFragment = (RetainFragment) fragmentManager.findFragmentByTag("ImageCache");
        if (mRetainFragment == null) {
            mRetainFragment = new RetainFragment();
            // A commit that allows state loss lets the fragment be added even after the activity
            // has saved its state.
            fragmentManager.beginTransaction().add(mRetainFragment, "ImageCache").commitAllowingStateLoss();
        }

        return mRetainFragment;

    }

}
