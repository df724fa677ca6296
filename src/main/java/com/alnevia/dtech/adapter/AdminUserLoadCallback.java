/*
 * Picasso load listener for admin grid avatars that only writes a log line on success and on
 * failure and does not touch the view.
 */
package com.alnevia.dtech.adapter;

import android.util.Log;

import com.squareup.picasso.Callback;

class AdminUserLoadCallback implements Callback {

    final AdminUserGridAdapter adapter;

    AdminUserLoadCallback(AdminUserGridAdapter adapter) {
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
