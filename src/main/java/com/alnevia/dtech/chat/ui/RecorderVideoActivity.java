/*
 * Runs a single button as a start/stop toggle whose state is whether recorder is null. Starting
 * writes an MPEG-4 file, named with the current time, into ChatFileManager's chat folder and
 * previews on the surface view. Stopping finishes the file and opens a send-or-discard dialog
 * whose listeners receive this activity. sendVideo copies the recorded path to videoPath and
 * starts a media scanner with a progress dialog, leaving the rest to VideoScanListener.
 */
package com.alnevia.dtech.chat.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.chat.utils.ChatFileManager;
import com.alnevia.dtech.yanbian.R;

import java.io.File;
import java.io.IOException;

/**
 * Records a video clip into the chat folder. Stopping asks whether to send it; sending adds it
 * to the media store and hands its uri back as "uri".
 */
public class RecorderVideoActivity extends BaseActivity {
    /**
     * Path of the last started recording; sendVideo does nothing while it is null.
     */
    String localPath;
    String videoPath;
    MediaScannerConnection scanner;
    ProgressDialog progressDialog;
    MediaRecorder recorder;
    Button recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_recorder_activity);
        recordButton = (Button) findViewById(R.id.recorder_start);
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
    }

    void startRecording() {
        localPath = new File(ChatFileManager.getInstance().getDir(), "video" + System.currentTimeMillis() + ".mp4").getPath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: sources, then output format, then encoders and
            // output, then prepare before start. Any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(localPath);
            recorder.setPreviewDisplay(((SurfaceView) findViewById(R.id.mVideoView)).getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            recordButton.setText(R.string.stop_recording);
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            new AlertDialog.Builder(this).setMessage(R.string.Open_the_equipment_failure)
                    .setPositiveButton(android.R.string.ok, new FinishActivityListener(this)).show();
        }
    }

    void stopRecording() {
        // Expects a running recorder; the click toggle calls this only when recorder is non-null.
        recorder.stop();
        recorder.release();
        recorder = null;
        recordButton.setText(R.string.start_recording);
        new AlertDialog.Builder(this).setMessage(R.string.Whether_to_send)
                .setPositiveButton(android.R.string.ok, new SendVideoClickListener(this))
                .setNegativeButton(android.R.string.cancel, new DiscardVideoClickListener(this)).show();
    }

    public void sendVideo(View view) {
        if (localPath == null) {
            return;
        }
        videoPath = localPath;
        progressDialog = ProgressDialog.show(this, null, getString(R.string.processing));
        scanner = new MediaScannerConnection(this, new VideoScanListener(this));
        scanner.connect();
    }

    @Override
    public void onBackPressed() {
        if (recorder == null) {
            super.onBackPressed();
            return;
        }
        // While recording, back only asks. Cancel closes the dialog and the recording carries on.
        new AlertDialog.Builder(this).setMessage(R.string.Whether_to_exit_recording)
                .setPositiveButton(android.R.string.ok, new ExitActivityListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
