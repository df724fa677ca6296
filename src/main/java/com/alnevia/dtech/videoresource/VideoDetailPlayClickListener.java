package com.alnevia.dtech.videoresource;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the play button. The debouncing base drops rapid repeat clicks.
 */
class VideoDetailPlayClickListener extends DebouncingOnClickListener {
    final VideoDetailActivity$$ViewBinder binder;
    final VideoDetailActivity activity;

    VideoDetailPlayClickListener(VideoDetailActivity$$ViewBinder videoDetailActivity$$ViewBinder, VideoDetailActivity target) {
        this.binder = videoDetailActivity$$ViewBinder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.play();
    }
}
