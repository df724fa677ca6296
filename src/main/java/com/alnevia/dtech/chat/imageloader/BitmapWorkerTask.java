/*
 * Loads one image off the UI thread for ImageWorker. It waits while work is paused, decodes
 * through the worker's processBitmap, stores the result in the worker's cache, and then shows it
 * only if the target ImageView still belongs to this task. Pausing and cancelling share the
 * worker's pauseLock, so both setPauseWork(false) and cancellation wake waiting tasks.
 */
package com.alnevia.dtech.chat.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {

    final ImageWorker worker;
    Object data;
    /**
     * Held weakly so a pending load does not keep a discarded view in memory.
     */
    private final WeakReference<ImageView> imageViewReference;

    public BitmapWorkerTask(ImageWorker worker, Object data, ImageView imageView) {

        this.worker = worker;

        this.data = data;
        imageViewReference = new WeakReference<ImageView>(imageView);
    }

    @Override
    protected BitmapDrawable doInBackground(Void... params) {
        return decodeBitmapDrawable(params);
    }


    protected BitmapDrawable decodeBitmapDrawable(Void... params) {

        // Same key format that loadImage uses to look up the cache.
        final String dataString = String.valueOf(data);
        Bitmap bitmap = null;
        BitmapDrawable drawable = null;

        synchronized (worker.pauseLock) {
            // Loops rather than waiting once, so a spurious wakeup or a swallowed interrupt
            // re-checks both pause and cancel.
            while (worker.pauseWork && !isCancelled()) {
                try {
                    worker.pauseLock.wait();
                } catch (InterruptedException e) {
                }
            }
        }

        // Skips decoding if the view was reused for another load or tasks are told to exit early.
        if (bitmap == null && !isCancelled() && getAttachedImageView() != null
                && !worker.exitTasksEarly) {
            bitmap = worker.processBitmap(data);
        }


        if (bitmap != null) {
            // Drawables made when hasHoneycomb is false are reference-counted, so their bitmap can
            // be recycled once neither the cache nor a display holds it.
            if (ChatUiUtil.hasHoneycomb()) {

                drawable = new BitmapDrawable(worker.resources, bitmap);
            } else {

                drawable = new RecyclingBitmapDrawable(worker.resources, bitmap);
            }

            if (worker.cache != null) {

                worker.cache.addBitmapToCache(dataString, drawable);
            }
        }
        return drawable;
    }

    @Override
    protected void onCancelled(BitmapDrawable value) {
        finishCancel(value);
    }

    /**
     * Wakes tasks blocked in the pause loop so a cancelled one can exit.
     */
    protected void finishCancel(BitmapDrawable value) {

        super.onCancelled(value);
        synchronized (worker.pauseLock) {

            worker.pauseLock.notifyAll();
        }
    }


    @Override
    protected void onPostExecute(BitmapDrawable value) {

        // A late result is dropped from display when the task was cancelled or is exiting, even
        // though it may already be cached.
        if (isCancelled() || worker.exitTasksEarly) {
            value = null;
        }

        displayBitmap(value);

    }

    protected void displayBitmap(BitmapDrawable value) {

        final ImageView imageView = getAttachedImageView();
        if (value != null && imageView != null) {

            worker.setImageBitmapFade(imageView, value);
        }
    }



    /**
     * Returns the view only while its current placeholder still points to this task; if the view
     * was recycled for other data, a newer task owns it and this returns null.
     */
    private ImageView getAttachedImageView() {

        final ImageView imageView = imageViewReference.get();
        final BitmapWorkerTask bitmapWorkerTask = ImageWorker.getBitmapWorkerTask(imageView);

        if (this == bitmapWorkerTask) {
            return imageView;
        }

        return null;
    }


}
