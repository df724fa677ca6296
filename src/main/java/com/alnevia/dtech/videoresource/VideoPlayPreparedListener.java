/*
 * Once the player has prepared the media, sets the playback speed back to normal, 1.0f.
 */
package com.alnevia.dtech.videoresource;

import io.vov.vitamio.MediaPlayer;

class VideoPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayActivity videoPlayActivity;

    VideoPlayPreparedListener(VideoPlayActivity videoPlayActivity) {
        this.videoPlayActivity = videoPlayActivity;
    }

    public void onPrepared(MediaPlayer mp) {
        mp.setPlaybackSpeed(1.0f);
    }
}
