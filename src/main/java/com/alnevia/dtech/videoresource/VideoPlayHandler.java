/*
 * Handler bound to the player activity that, on any message, sets the fullscreen immersive flags
 * on the video view again, hiding the navigation and status bars.
 */
package com.alnevia.dtech.videoresource;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class VideoPlayHandler extends Handler {
    final VideoPlayActivity activity;

    VideoPlayHandler(VideoPlayActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.mVideoView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
