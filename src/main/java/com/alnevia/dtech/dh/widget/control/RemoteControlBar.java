/*
 * Maps a SeekBar's progress to the seconds of a day. setTime writes a Calendar's time of day onto
 * the bar, and the end of a drag turns the progress back into a Calendar on today's date.
 */
package com.alnevia.dtech.dh.widget.control;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.Calendar;

/**
 * The playback time bar over one day, in seconds. Letting go of it keeps the time of day it
 * stopped at in scrollStopCalendar and tells the handler (message 1).
 */
public class RemoteControlBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so every bar shares it and the most recent drag wins; it stays null until the first
     * drag ends.
     */
    public static Calendar scrollStopCalendar;
    private Handler handler;

    public RemoteControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs from 0 to 86399, one step per second from 00:00:00 to 23:59:59.
        setMax(24 * 3600 - 1);
        setOnSeekBarChangeListener(this);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Shows a time of day on the bar. */
    public void setTime(Calendar time) {
        // 13:05:30 gives 13*3600 + 5*60 + 30 = 47130.
        setProgress(time.get(Calendar.HOUR_OF_DAY) * 3600 + time.get(Calendar.MINUTE) * 60 + time.get(Calendar.SECOND));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Starts from now, so the date is today's and the milliseconds of now are kept; 47130
        // turns back into 13, 5 and 30.
        Calendar stop = Calendar.getInstance();
        stop.set(Calendar.HOUR_OF_DAY, getProgress() / 3600);
        stop.set(Calendar.MINUTE, getProgress() / 60 % 60);
        stop.set(Calendar.SECOND, getProgress() % 60);
        scrollStopCalendar = stop;
        // With no handler set, the time is still stored but nothing is told.
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }
}
