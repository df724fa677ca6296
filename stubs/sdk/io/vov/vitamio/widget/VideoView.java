/*
 * Stand-in for Vitamio's VideoView (a video decoder that is not served here): Android's own
 * VideoView, with Vitamio's listener types handed on to Android's.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            MediaPlayer player = wrap(mp);
            if (bufferingListener != null) {
                mp.setOnBufferingUpdateListener((m, percent) -> bufferingListener.onBufferingUpdate(player, percent));
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(player);
            }
        });
    }

    static MediaPlayer wrap(android.media.MediaPlayer mp) {
        return new MediaPlayer(mp);
    }

    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
    }

    public void seekTo(long msec) {
        // The position is cast to int, so a time beyond Integer.MAX_VALUE milliseconds wraps
        // around. Vitamio's VideoView passes the long on unchanged.
        super.seekTo((int) msec);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        super.setOnCompletionListener(mp -> listener.onCompletion(wrap(mp)));
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener((mp, what, extra) -> listener.onInfo(wrap(mp), what, extra));
    }
}
