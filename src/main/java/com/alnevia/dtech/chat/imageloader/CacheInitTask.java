/*
 * Runs cache maintenance requested by ImageWorker on an AsyncTask thread, with the request code
 * passed as the first parameter.
 */
package com.alnevia.dtech.chat.imageloader;

import android.os.AsyncTask;

public class CacheInitTask extends AsyncTask<Object, Void, Void> {

    static final int MESSAGE_CLEAR = 0;
    static final int MESSAGE_INIT_DISK_CACHE = 1;
    static final int MESSAGE_FLUSH = 3;

    final ImageWorker worker;

    protected CacheInitTask(ImageWorker worker) {

        this.worker = worker;
    }


    @Override
    protected Void doInBackground(Object... params) {
        return runTask(params);
    }

    protected Void runTask(Object... params) {
        // The first parameter must be an Integer code; any other type makes the cast throw.
        switch ((Integer) params[0]) {

            case MESSAGE_CLEAR:
                // Evicts every memory entry off the UI thread.
                worker.clearCacheInternal();
                break;
        }
        return null;
    }
}
