package com.alnevia.dtech.adapter;

import android.util.Log;

import com.squareup.picasso.Callback;

class PictureLoadCallback implements Callback {

    final PictureGridAdapter adapter;

    PictureLoadCallback(PictureGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        Log.e("applog", "onSuccess-------------");
    }

    @Override
    public void b() {
        Log.e("applog", "onError-------------");
    }
}
