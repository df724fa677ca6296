/*
 * Each click restarts playback through the activity's startPlayback, and the listener keeps only
 * the activity reference.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    private final BackPlayActivity activity;

    RefreshClickListener(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startPlayback();
    }
}
