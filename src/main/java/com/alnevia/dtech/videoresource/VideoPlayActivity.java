/*
 * Plays one video full screen with the Vitamio player. onCreate reads the URL and an optional
 * start position from the intent, hides the system bars, and attaches a media controller and the
 * listeners. A buffering start pauses playback and shows a progress bar with the download rate and
 * percent, and the buffering end resumes it. Completion closes the screen, and VideoPlayHandler
 * hides the system bars again whenever they come back.
 */
package com.alnevia.dtech.videoresource;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoPlayActivity extends Activity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnInfoListener {
    @Bind(R.id.buffer)
    public VideoView mVideoView;
    @Bind(R.id.probar)
    ProgressBar mProbar;
    @Bind(R.id.download_rate)
    TextView mDownloadRate;
    @Bind(R.id.load_rate)
    TextView loadRateView;
    private String videoUrl;
    private Long position;
    /**
     * True only while playback is paused because buffering started during play.
     */
    private boolean pausedForBuffering;
    /**
     * Receives the delayed -1 message from VideoPlaySystemUiListener, which hides the system bars
     * again.
     */
    Handler handler = new VideoPlayHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending -1 message so the handler does not touch the view of a destroyed
        // activity.
        handler.removeMessages(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        videoUrl = AppUtils.getExtra("video_url", String.class, getIntent());
        position = AppUtils.getExtra("video_position", Long.class, getIntent());
        // A missing video_position extra yields null, and playback then starts at 0.
        if (position == null) {
            position = 0L;
        }

        mVideoView.setVideoURI(Uri.parse(videoUrl));
        mVideoView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
        mVideoView.setOnSystemUiVisibilityChangeListener(new VideoPlaySystemUiListener(this));
        MediaController mediaController = new MediaController(this);
        mediaController.setInstantSeeking(true);
        mVideoView.setMediaController(mediaController);
        // Seeks to the start position before playback, for example 0 when the screen is opened
        // from the detail screen.
        mVideoView.seekTo(position);
        mVideoView.requestFocus();
        mVideoView.setOnInfoListener(this);
        mVideoView.setOnBufferingUpdateListener(this);
        mVideoView.setOnPreparedListener(new VideoPlayPreparedListener(this));
        mVideoView.setOnCompletionListener(new VideoPlayCompletionListener(this));

    }

    protected void finishPlayback() {
        finish();
    }


    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        LogUtil.log("wjl", "what------------ " + what);
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Pauses only if the video is playing, so a pause by the user is not marked as a
                // buffering pause.
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    pausedForBuffering = true;
                    mProbar.setVisibility(View.VISIBLE);
                    // The old rate texts are cleared so stale numbers are not shown while new ones
                    // arrive.
                    mDownloadRate.setText("");
                    loadRateView.setText("");
                    mDownloadRate.setVisibility(View.VISIBLE);
                    loadRateView.setVisibility(View.VISIBLE);

                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                // Resumes only what the buffering paused; a pause by the user stays.
                if (pausedForBuffering) {
                    pausedForBuffering = false;
                    mVideoView.start();
                }
                mProbar.setVisibility(View.GONE);
                mDownloadRate.setVisibility(View.GONE);
                loadRateView.setVisibility(View.GONE);
                break;
            case MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED:
                // extra carries the rate, so 120 shows as 120kb/s followed by two spaces.
                mDownloadRate.setText(extra + "kb/s" + "  ");
                break;
        }
        // Returning true marks every info event as handled.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        LogUtil.log("wjl", "percent------------ " + percent);
        // A percent of 45 shows as 45%.
        loadRateView.setText(percent + "%");
    }

}
