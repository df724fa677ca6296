/*
 * Placeholder drawable put on an ImageView while a BitmapWorkerTask loads its image. It remembers
 * which task owns that view, so a newer load can find that task and cancel it.
 */
package com.alnevia.dtech.chat.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncDrawable extends BitmapDrawable {

    /**
     * Held weakly so the placeholder does not keep a finished task alive; a cleared reference
     * reads as no pending load.
     */
    private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

    public AsyncDrawable(Resources resources, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
        super(resources, bitmap);

        bitmapWorkerTaskReference =
                new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
    }

    public BitmapWorkerTask getBitmapWorkerTask() {

        return bitmapWorkerTaskReference.get();
    }

}
