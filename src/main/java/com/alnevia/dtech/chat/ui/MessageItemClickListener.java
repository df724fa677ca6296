/*
 * Dispatches a bubble tap on the message type. Location, picture, video and file taps open a
 * screen through AppUtils.startActivity with a bundle of extras. Voice streams the remote URL
 * through the one MediaPlayer this listener holds. Any other type does nothing.
 */
package com.alnevia.dtech.chat.ui;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.body.FileBody;
import com.alnevia.dtech.chat.body.LocationBody;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.JDLBaiduMapActivity;

import java.io.IOException;

/**
 * Opens a tapped message: the big picture, the video, the file or the place on the map; a voice
 * clip is played.
 */
class MessageItemClickListener implements MessageItemListener {
    final EaseChatFragment chatFragment;
    /**
     * Only one player exists at a time: each new clip releases the previous one first, so a second
     * tap cuts off the first clip.
     */
    MediaPlayer player;

    MessageItemClickListener(EaseChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        Bundle bundle = new Bundle();
        switch (message.getType()) {
            case LOCATION:
                LocationBody location = (LocationBody) message.getBody();
                bundle.putDouble("lat", location.getLatitude());
                bundle.putDouble("lng", location.getLongitude());
                bundle.putString("title", location.getAddress());
                AppUtils.startActivity(chatFragment.getActivity(), JDLBaiduMapActivity.class, bundle);
                break;
            case IMAGE:
            case VIDEO:
            // The three file kinds share the same extras and differ only in the screen chosen
            // below.
            case FILE:
                FileBody file = (FileBody) message.getBody();
                bundle.putString("remotepath", file.getRemoteUrl());
                bundle.putString("filename", file.getFileName());
                Class<?> screen = message.getType() == EMMessage.Type.IMAGE ? EaseShowBigImageActivity.class
                        : message.getType() == EMMessage.Type.VIDEO ? EaseShowVideoActivity.class : EaseShowNormalFileActivity.class;
                AppUtils.startActivity(chatFragment.getActivity(), screen, bundle);
                break;
            case VOICE:
                playVoice(((FileBody) message.getBody()).getRemoteUrl());
                break;
            default:
                break;
        }
    }

    private void playVoice(String path) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // Playback starts only once asynchronous preparation finishes, so the UI thread does
            // not wait while the remote clip buffers.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad path or a bad state leaves no half-set player behind, and the next tap starts
            // fresh.
            player.release();
            player = null;
        }
    }
}
