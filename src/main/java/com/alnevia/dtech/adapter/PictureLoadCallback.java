/*
 * Picasso load listener for picture thumbnails that only writes a log line on success and on
 * failure and does not touch the view.
 */
package com.alnevia.dtech.adapter;

import android.util.Log;

import com.squareup.picasso.Callback;

class PictureLoadCallback implements Callback {

    final PictureGridAdapter adapter;

    PictureLoadCallback(PictureGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {
        Log.e("applog", "onSuccess-------------");
    }

    @Override
    public void onError() {
        Log.e("applog", "onError-------------");
    }
}
