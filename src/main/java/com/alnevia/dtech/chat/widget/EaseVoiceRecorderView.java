/*
 * Driven entirely by touch events forwarded from EaseChatInputMenu's talk button. A press starts a
 * MediaRecorder into the chat folder and shows this view; a release stops it and decides between
 * sending and deleting; a cancel deletes. The recorder, the file and the start time are fields
 * shared across those events. A failed start leaves the recorder null, so the release path finds
 * no file.
 */
package com.alnevia.dtech.chat.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnevia.dtech.chat.utils.ChatFileManager;
import com.alnevia.dtech.yanbian.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice clip (AMR) while the talk button is held; shown over the chat while recording.
 * Releasing sends the clip with its length in seconds; a clip under a second is dropped, and so
 * is one whose release is outside the button or that the microphone did not write.
 */
public class EaseVoiceRecorderView extends RelativeLayout {
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, InputMenuListener listener) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                // Only the vertical position is tested, and only at release, so dragging out and
                // back in before lifting still sends.
                boolean inside = event.getY() >= 0 && event.getY() <= v.getHeight();
                // Stopped before the checks, so the recorder is freed on every path.
                int seconds = stopRecording();
                if (!inside || file == null || !file.exists()) {
                    discard();
                } else if (seconds < 1) {
                    discard();
                    Toast.makeText(getContext(), R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
                } else {
                    listener.sendVoice(file.getPath(), null, seconds);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                discard();
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        file = new File(ChatFileManager.getInstance().getDir(), "voice" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            // Taken after start(), so setup time is not counted.
            startTime = SystemClock.elapsedRealtime();
            ((TextView) findViewById(R.id.recording_hint)).setText(R.string.move_up_to_cancel);
            setVisibility(VISIBLE);
        } catch (IOException | RuntimeException e) {
            // The file is forgotten too, so a later release finds no file and only discards.
            recorder.release();
            recorder = null;
            file = null;
        }
    }

    /** Stops and hides the recorder; the length recorded in seconds. */
    private int stopRecording() {
        setVisibility(GONE);
        if (recorder == null) {
            // Returning 0 covers a press whose start failed.
            return 0;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing valid was written. The file is then deleted, so the
            // exists check on release drops it.
            file.delete();
        }
        recorder.release();
        recorder = null;
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private void discard() {
        if (file != null) {
            file.delete();
        }
    }
}
