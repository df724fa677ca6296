/*
 * Click listener for the play view that calls the detail activity's play(), and ButterKnife's
 * debouncing base drops rapid repeat clicks.
 */
package com.alnevia.dtech.videoresource;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailPlayClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity$$ViewBinder binder;
    final VideoDetailActivity activity;

    VideoDetailPlayClickListener(VideoDetailActivity$$ViewBinder binder, VideoDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.play();
    }
}
