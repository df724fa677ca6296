/*
 * Closes the player screen when the video finishes by calling VideoPlayActivity's finishPlayback,
 * which calls finish().
 */
package com.alnevia.dtech.videoresource;

import io.vov.vitamio.MediaPlayer;

class VideoPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayActivity videoPlayActivity;

    VideoPlayCompletionListener(VideoPlayActivity videoPlayActivity) {
        this.videoPlayActivity = videoPlayActivity;
    }

    public void onCompletion(MediaPlayer mp) {
        videoPlayActivity.finishPlayback();
    }
}
