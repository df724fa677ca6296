/*
 * Click listener that starts video playback on OnlineTrainDetailActivity by calling playVedio. Its
 * debouncing base class drops clicks that arrive before the main thread has handled the first one.
 */
package com.alnevia.dtech.train;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayClickListener extends DebouncingOnClickListener {
    final OnlineTrainDetailActivity$$ViewBinder binder;
    final OnlineTrainDetailActivity activity;
    PlayClickListener(OnlineTrainDetailActivity$$ViewBinder binder, OnlineTrainDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.playVedio();
    }
}
