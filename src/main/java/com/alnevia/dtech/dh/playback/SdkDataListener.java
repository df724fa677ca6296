package com.alnevia.dtech.dh.playback;

/**
 * Holds the PlaybackPlayer passed to its constructor.
 */
class SdkDataListener implements com.dh.DpsdkCore.ac {
    final PlaybackPlayer owner;

    SdkDataListener(PlaybackPlayer owner) {
        this.owner = owner;
    }



}
