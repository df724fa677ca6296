/*
 * Drives recorded playback of one camera. queryRecords asks IDpsdkCore for the recordings between
 * startTime and endTime from recordSource and keeps them in recordInfo. playFrom copies one record
 * into recordStreamInfo, and startPlayback hands that to the PlaybackPlayer; togglePlayback reads
 * the player's status to pause or resume. onCreate sets up the player, its decoder port and the
 * surface callback. The listener classes call back into the package-private methods and fields,
 * the time bar reports to a PlaybackHandler, and results are written to resultText.
 */
package com.alnevia.dtech.dh.playback;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.dh.login.LoginManager;
import com.alnevia.dtech.dh.widget.control.RemoteControlBar;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.dh.DpsdkCore.Get_RecordStream_File_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Query_Record_Info_t;
import com.dh.DpsdkCore.Record_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Recorded video of one camera: pick the start and end, the source (device or platform), look for
 * the recordings, then play one from its start, from the start time, or from where the time bar
 * is let go; pause and resume by tapping the picture; stop.
 */
public class BackPlayActivity extends BaseActivity {
    /**
     * startTime is moved back one hour in onCreate, while endTime keeps the moment the screen
     * opened.
     */
    Calendar startTime = Calendar.getInstance();
    Calendar endTime = Calendar.getInstance();
    Calendar latestTime = Calendar.getInstance();
    String cameraId;
    /**
     * Reused for every play, so startPlayback sends whatever playFrom last filled in.
     */
    final Get_RecordStream_File_Info_t recordStreamInfo = new Get_RecordStream_File_Info_t();
    /**
     * DPSDK_GetRecordInfo fills this in place. nCount is forced to 0 when a query fails, and
     * playFrom checks that.
     */
    final Record_Info_t recordInfo = new Record_Info_t();
    /**
     * Starts at 2 and is sent as nSource by queryRecords.
     */
    int recordSource = 2;
    int playPort;
    SurfaceView surfaceView;
    DatePicker datePicker;
    TimePicker timePicker;
    View startTimeButton;
    TextView startTimeText;
    TextView endTimeText;
    View rootView;
    PlaybackPlayer player;
    private TextView resultText;
    private RemoteControlBar timeBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_play);
        setTitleText(AppUtils.getExtra("title", String.class, getIntent()));
        cameraId = AppUtils.getExtra("cameraId", String.class, getIntent());
        startTime.add(Calendar.HOUR_OF_DAY, -1);
        rootView = findViewById(R.id.main_fragment_playback);
        surfaceView = (SurfaceView) findViewById(R.id.sv_player);
        startTimeButton = findViewById(R.id.choose_start_time_btn);
        startTimeText = (TextView) findViewById(R.id.choose_start_time_txt);
        endTimeText = (TextView) findViewById(R.id.choose_end_time_txt);
        resultText = (TextView) findViewById(R.id.tv_excute_result);
        timeBar = (RemoteControlBar) findViewById(R.id.TimeBar);
        // RemoteControlBar sends message 1 to this handler when a drag on the bar ends.
        timeBar.setHandler(new PlaybackHandler(this));

        player = new PlaybackPlayer(surfaceView);
        // The port is copied before the surface callback is added, because BackPlaySurfaceCallback
        // reads playPort and surfaceView when the surface is created.
        playPort = player.port;
        surfaceView.getHolder().addCallback(new BackPlaySurfaceCallback(this));
        surfaceView.setOnClickListener(new PlaybackToggleListener(this));
        startTimeButton.setOnClickListener(new StartTimeClickListener(this));
        findViewById(R.id.choose_end_time_btn).setOnClickListener(new EndTimeClickListener(this));
        Spinner source = (Spinner) findViewById(R.id.sp_video_type);
        source.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.record_sources)));
        source.setOnItemSelectedListener(new RecordSourceSelectedListener(this));
        findViewById(R.id.bt_query_video).setOnClickListener(v -> queryRecords());
        findViewById(R.id.bt_playback_by_file).setOnClickListener(v -> playFrom(0));
        // Plays the record that covers startTime, as getVideoNum chooses it.
        findViewById(R.id.bt_playback_by_time).setOnClickListener(v -> playFrom(getVideoNum(startTime)));
        findViewById(R.id.bt_close_playback).setOnClickListener(new StopClickListener(this));
        resultText.setOnClickListener(new RefreshClickListener(this));
    }

    /** The start is picked up to the latest time, now. */
    void onStartTimeClicked(Calendar current) {
        latestTime = Calendar.getInstance();
        new TimePickerClickListener(this).onClick(startTimeButton);
        // datePicker is read right after the listener's onClick, so it must be non-null by then.
        // The picker then shows the date of the current start.
        datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
    }

    /** The end is picked from the start up to now. */
    void onEndTimeClicked(Calendar start) {
        latestTime = Calendar.getInstance();
        new TimePickerClickListener(this).onClick(findViewById(R.id.choose_end_time_btn));
        // The minimum is the start rounded down to a whole second: a start at 90,500 ms gives
        // 90,000 ms.
        datePicker.setMinDate(start.getTimeInMillis() - start.getTimeInMillis() % 1000);
    }

    void queryRecords() {
        Query_Record_Info_t query = new Query_Record_Info_t();
        query.szCameraId = cameraId.getBytes(StandardCharsets.UTF_8);
        query.nSource = recordSource;
        // The platform takes times in seconds, so 3,600,500 ms is sent as 3600.
        query.uBeginTime = startTime.getTimeInMillis() / 1000;
        query.uEndTime = endTime.getTimeInMillis() / 1000;
        Return_Value_Info_t count = new Return_Value_Info_t();
        int session = LoginManager.getSessionId();
        // Success needs the query and the fetch both to return 0 and at least one record to be
        // found.
        if (IDpsdkCore.DPSDK_QueryRecord(session, query, count, PlaybackPlayer.TIMEOUT) == 0
                && IDpsdkCore.DPSDK_GetRecordInfo(session, recordInfo) == 0 && recordInfo.nCount > 0) {
            resultText.setText(getString(R.string.record_count, recordInfo.nCount));
            // The time bar is moved to the start's time of day only when records exist.
            timeBar.setTime(startTime);
        } else {
            // Forced to 0 so later playFrom calls do not play the records of an earlier or failed
            // query.
            recordInfo.nCount = 0;
            resultText.setText(R.string.record_none);
        }
    }

    /** The file whose span holds the time, else the first that starts after it, else the last. */
    int getVideoNum(Calendar time) {
        // With files ending at 100, 200 and 300 seconds, 150 gives index 1 and 350 gives index 2;
        // with no files the result is 0.
        long seconds = time.getTimeInMillis() / 1000;
        for (int i = 0; i < recordInfo.nCount; i++) {
            if (seconds < recordInfo.pSingleRecord[i].uEndTime) {
                return i;
            }
        }
        return Math.max(0, recordInfo.nCount - 1);
    }

    void playFrom(int videoNum) {
        // With no records nothing is sent to the player, and the no-record message is shown again.
        if (recordInfo.nCount == 0) {
            resultText.setText(R.string.record_none);
            return;
        }
        recordStreamInfo.szCameraId = cameraId.getBytes(StandardCharsets.UTF_8);
        // nRight and nMode are sent as fixed values; only the file index and its span come from
        // the chosen record.
        recordStreamInfo.nRight = 0;
        recordStreamInfo.nMode = 1;
        recordStreamInfo.nFileIndex = recordInfo.pSingleRecord[videoNum].nFileIndex;
        recordStreamInfo.uBeginTime = recordInfo.pSingleRecord[videoNum].uBeginTime;
        recordStreamInfo.uEndTime = recordInfo.pSingleRecord[videoNum].uEndTime;
        startPlayback();
    }

    void startPlayback() {
        // player.play stops any earlier stream first, so calling this again restarts playback.
        resultText.setText(player.play(recordStreamInfo) ? R.string.playback_playing : R.string.playback_failed);
    }

    void stopPlayback() {
        player.stop();
        resultText.setText(R.string.playback_stopped);
    }

    void togglePlayback() {
        // A stopped player is left alone: a tap does nothing until a play starts.
        if (player.status == PlaybackPlayer.PlayerStatus.PLAYING) {
            player.pause();
            resultText.setText(R.string.playback_paused);
        } else if (player.status == PlaybackPlayer.PlayerStatus.PAUSE) {
            player.resume();
            resultText.setText(R.string.playback_playing);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any open stream; stop does nothing when the player is already stopped.
        player.stop();
        super.onDestroy();
    }
}
