/*
 * Forwards a click to the activity's start-time handler, handing it the activity's startTime field
 * as it stands at click time.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {

    private final BackPlayActivity activity;

    StartTimeClickListener(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onStartTimeClicked(this.activity.startTime);
    }
}
