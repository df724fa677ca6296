package com.alnevia.dtech.dh.playback;

/**
 * Holds the PlaybackPlayer passed to its constructor.
 */
class PlayerListener implements com.company.PlaySDK.c {
    final PlaybackPlayer owner;

    PlayerListener(PlaybackPlayer owner) {
        this.owner = owner;
    }


}
