package com.alnevia.dtech.dh.playback;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alnevia.dtech.dh.widget.control.RemoteControlBar;

import java.util.Calendar;

/**
 * 滚动条停止后，按停止时刻定位录像并重新开始回放
 */
class PlaybackHandler extends Handler{

    private final BackPlayActivity activity;

    PlaybackHandler(BackPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only what == 1 is handled; every other message is ignored.
        switch (msg.what) {
            case 1:

                //遥控滚动条主动停止回放
                Calendar nowTime = Calendar.getInstance();
                Calendar beginTime = Calendar.getInstance();

                if (RemoteControlBar.scrollStopCalendar == null) {
                    nowTime = this.activity.startTime;
                    beginTime = nowTime;
                    Log.i(
                            "BackPlayActivity",
                            "RemoteControlBar.scrollStopCalendar is null");
                } else {
                    nowTime = RemoteControlBar.scrollStopCalendar;
                    Log.i("BackPlayActivity", "hour" + nowTime.get(Calendar.HOUR_OF_DAY) + "minute"
                            + nowTime.get(Calendar.MINUTE) + "second" + nowTime.get(Calendar.SECOND));
                    // Only the time of day comes from the scroll bar, and the date comes from
                    // startTime. For example, a stop at 14:05:30 gives 14:05:30 on startTime's day.
                    int hour = nowTime.get(Calendar.HOUR_OF_DAY);
                    //小时
                    int minute = nowTime.get(Calendar.MINUTE);
                    //分
                    int second = nowTime.get(Calendar.SECOND);
                    //秒
                    beginTime.set(this.activity.startTime.get(Calendar.YEAR),
                            this.activity.startTime.get(Calendar.MONTH),
                            this.activity.startTime.get(Calendar.DAY_OF_MONTH),
                            hour, minute, second);
                }
                int videoNum = this.activity.getVideoNum(
                        beginTime);
                Log.i("BackPlayActivity", "videoNum" + videoNum);

                // Plays that record file, or says there are none when the last query found none.
                this.activity.playFrom(videoNum);
                break;
            default:
                break;
        }
    }
}
