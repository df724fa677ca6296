package com.alnevia.dtech.dh.playback;

/**
 * Holds the PlaybackPlayer passed to its constructor.
 */
class SdkStatusListener implements com.dh.DpsdkCore.ab {
    final PlaybackPlayer owner;

    SdkStatusListener(PlaybackPlayer owner) {
        this.owner = owner;
    }



}
