/*
 * Delegates each click straight to the activity's togglePlayback and keeps no state besides the
 * activity reference given at construction.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;

/**
 * 播放按钮的点击监听
 */
class PlaybackToggleListener implements View.OnClickListener {

    private final BackPlayActivity activity;

    PlaybackToggleListener(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.togglePlayback();
    }
}
