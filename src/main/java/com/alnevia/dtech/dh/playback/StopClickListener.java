/*
 * Delegates each click to the activity's stopPlayback and holds nothing but the activity reference
 * passed to its constructor.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;

/**
 * 停止按钮的点击监听
 */
class StopClickListener implements View.OnClickListener {

    private final BackPlayActivity activity;

    StopClickListener(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
     this.activity.stopPlayback();
    }
}
