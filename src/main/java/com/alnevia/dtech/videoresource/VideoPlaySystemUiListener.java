/*
 * Watches the video view's system UI, and when the bars become visible, asks the activity's
 * handler to hide them again after 3000 ms.
 */
package com.alnevia.dtech.videoresource;

import android.view.View;

class VideoPlaySystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    final VideoPlayActivity activity;

    VideoPlaySystemUiListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    public void onSystemUiVisibilityChange(int visibility) {
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            activity.handler.sendEmptyMessageDelayed(-1, 3000L);
        }
    }
}
