/*
 * Forwards a click to the activity's end-time handler, passing the activity's startTime field as
 * it stands at click time.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;

class EndTimeClickListener implements View.OnClickListener {

    private final BackPlayActivity activity;

    EndTimeClickListener(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onEndTimeClicked(this.activity.startTime);
    }
}
