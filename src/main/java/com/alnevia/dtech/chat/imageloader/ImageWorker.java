/*
 * Base for loading images into ImageViews asynchronously; subclasses supply processBitmap. It
 * first checks the shared ImageCache, and otherwise puts an AsyncDrawable placeholder on the view
 * and runs a BitmapWorkerTask on a two-thread pool. The placeholder links the view to its task, so
 * a later request for the same view cancels a load for different data and keeps one for the same
 * data. Tasks read pauseWork, exitTasksEarly, the cache and the resources from here. setPauseWork
 * and setExitTasksEarly change those flags and wake paused tasks, and results are cached only
 * after setImageCache has been called.
 */
package com.alnevia.dtech.chat.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ImageWorker {


    /**
     * Static, so all workers share these two threads and at most two tasks run at once.
     */
    public static final Executor THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(2);

    private Bitmap loadingBitmap;
    private boolean fadeIn = true;
    /**
     * When true, pending tasks skip decoding and drop results before display.
     */
    boolean exitTasksEarly = false;
    protected boolean pauseWork = false;
    /**
     * Guards pauseWork; tasks wait on it while paused and are woken by setPauseWork(false) or by
     * cancellation.
     */
    final Object pauseLock = new Object();

    protected Resources resources;

    private ImageCacheParams cacheParams;
    ImageCache cache;

    protected ImageWorker(Context context) {
        resources = context.getResources();
    }

    public void loadImage(Object data, ImageView imageView) {

        // Null data loads nothing and leaves the view's current drawable in place.
        if (data == null) {
            return;
        }

        BitmapDrawable bitmapDrawable = null;

        if (cache != null) {

            bitmapDrawable = cache.getBitmapFromCache(String.valueOf(data));
        }

        // A cache hit is shown directly, without the fade.
        if (bitmapDrawable != null) {

            imageView.setImageDrawable(bitmapDrawable);
        } else if (cancelPotentialWork(data, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(this, data, imageView);
            // The placeholder must be on the view before the task runs, because the task's view
            // check looks for it.
            final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task);
            imageView.setImageDrawable(asyncDrawable);

            task.executeOnExecutor(ImageWorker.THREAD_POOL_EXECUTOR);
        }

    }

    protected abstract Bitmap processBitmap(Object data);

    public void setLoadingImage(int resId) {

        loadingBitmap = BitmapFactory.decodeResource(resources, resId);
    }

    public void setImageCache(FragmentManager fragmentManager, ImageCacheParams cacheParams) {
        this.cacheParams = cacheParams;
        cache = ImageCache.getInstance(fragmentManager, this.cacheParams);

        // Sends the init request to a background thread through CacheInitTask.
        new CacheInitTask(this).execute(CacheInitTask.MESSAGE_INIT_DISK_CACHE);

    }


    public void setExitTasksEarly(boolean exitTasksEarly) {

        this.exitTasksEarly = exitTasksEarly;
        // Unpausing wakes tasks blocked on pauseLock so they see the exit flag.
        setPauseWork(false);
    }


    public void setPauseWork(boolean pauseWork) {

        synchronized (pauseLock) {

            this.pauseWork = pauseWork;
            if (!this.pauseWork) {
                pauseLock.notifyAll();
            }
        }
    }


    /**
     * Returns false when the view's current task already loads equal data, so the caller does not
     * restart it. A task for other data is cancelled with interruption and true is returned, as it
     * is when no task is found.
     */
    public static boolean cancelPotentialWork(Object data, ImageView imageView) {

        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {

            final Object bitmapData = bitmapWorkerTask.data;
            if (bitmapData == null || !bitmapData.equals(data)) {
                bitmapWorkerTask.cancel(true);
            }else{
                return false;
            }
        }
        return true;
    }


    /**
     * Returns null for a null view, a view showing a real image, or a placeholder whose task
     * reference was cleared.
     */
    static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();

            if (drawable instanceof AsyncDrawable) {
                return ((AsyncDrawable)drawable).getBitmapWorkerTask();
            }
        }
        return null;
    }



    void setImageBitmapFade(ImageView imageView, Drawable value) {

        if (fadeIn) {

            final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(Color.TRANSPARENT),
                    value
            });

            // The loading image sits behind as background, so the 200 ms fade from transparent
            // seems to go from the placeholder to the image.
            imageView.setBackgroundDrawable(new BitmapDrawable(resources, loadingBitmap));

            imageView.setImageDrawable(td);
            td.startTransition(200);
        } else {

            imageView.setImageDrawable(value);
        }
    }


    protected void clearCacheInternal() {

        if (cache != null) {

            cache.clearCache();
        }

    }

    /**
     * Runs on an AsyncTask thread, so the cache may still hold entries when this returns.
     */
    public void clearCache() {

        new CacheInitTask(this).execute(CacheInitTask.MESSAGE_CLEAR);
    }

    public void flushCache() {

        new CacheInitTask(this).execute(CacheInitTask.MESSAGE_FLUSH);
    }

}
