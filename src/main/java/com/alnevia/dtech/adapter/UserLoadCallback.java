package com.alnevia.dtech.adapter;

import android.util.Log;

import com.squareup.picasso.Callback;

class UserLoadCallback implements Callback {

    final UserGridAdapter adapter;

    UserLoadCallback(UserGridAdapter adapter) {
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
