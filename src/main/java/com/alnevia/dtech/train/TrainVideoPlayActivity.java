/*
 * Plays a training course video and records how long the player stays open and where playback
 * stopped. The training and the course arrive as intent extras. From onCreate on, a Timer runs
 * VideoProgressTask, which adds one to watchedSeconds every second. Pressing Back or finishing
 * playback stores the course id, name and position through TrainProgressHelper. onDestroy sends
 * the counted time, in minutes, to the server and stops the timer.
 */
package com.alnevia.dtech.train;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.videoresource.VideoPlayActivity;

import java.util.Timer;

public class TrainVideoPlayActivity extends VideoPlayActivity {
    private TrainBean train;
    private CourseBean course;
    /**
     * Counts seconds the activity is alive, not video time, so it keeps rising while playback is
     * paused.
     */
    double watchedSeconds = 0;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        train = AppUtils.getExtra("key_train", TrainBean.class, getIntent());
        course = AppUtils.getExtra("key_course", CourseBean.class, getIntent());
        timer = new Timer();
        // The first run is immediate and later runs follow every 1000 ms, on the Timer's own
        // background thread.
        timer.schedule(new VideoProgressTask(this), 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The seconds are divided by 60 before sending, so 150 counted seconds are reported as 2.5
        // minutes and posted as "2.50".
        TrainProgressHelper.updateDuration(train.getId(), watchedSeconds / 60);
        watchedSeconds = 0;
        timer.cancel();

    }

    // when  Android Back key pressed, record the progress
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TrainProgressHelper.saveCourseId(this, train.getId(), course.getId());
            // The position is taken from the base class's video view and stored as a long under
            // this training and course.
            long pos = mVideoView.getCurrentPosition();

            TrainProgressHelper.saveProgress(this, train.getId(), course.getId(), pos);
            TrainProgressHelper.saveCourseName(this, train.getId(), course.getName());
            TrainProgressHelper.saveCourseId(this, train.getId(), course.getId());
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void finishPlayback() {
        super.finishPlayback();
        TrainProgressHelper.saveCourseId(this, train.getId(), course.getId());
        long pos = mVideoView.getCurrentPosition();
        TrainProgressHelper.saveProgress(this, train.getId(), course.getId(), pos);
        TrainProgressHelper.saveCourseName(this, train.getId(), course.getName());
        TrainProgressHelper.saveCourseId(this, train.getId(), course.getId());

        // remove the stored course entries
        TrainProgressHelper.clearCourse(this, train.getId(), course.getId());
    }
}
