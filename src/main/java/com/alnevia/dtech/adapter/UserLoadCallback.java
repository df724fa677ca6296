/*
 * Picasso load listener for user avatars that only writes a log line on success and on failure and
 * does not touch the view.
 */
package com.alnevia.dtech.adapter;

import android.util.Log;

import com.squareup.picasso.Callback;

class UserLoadCallback implements Callback {

    final UserGridAdapter adapter;

    UserLoadCallback(UserGridAdapter adapter) {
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
