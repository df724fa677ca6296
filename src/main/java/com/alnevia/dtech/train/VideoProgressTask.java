package com.alnevia.dtech.train;

import java.util.TimerTask;

// counts the seconds spent in the player, run once per second
class VideoProgressTask extends TimerTask {
    final TrainVideoPlayActivity activity;
    VideoProgressTask(TrainVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the Timer's thread, not the UI thread.
        this.activity.watchedSeconds++;
    }
}
