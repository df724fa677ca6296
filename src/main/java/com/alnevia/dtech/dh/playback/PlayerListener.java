/*
 * Sets the owning playback player's status to STOPED when the play library reports the end of the
 * file; the port and user data arguments are ignored.
 */
package com.alnevia.dtech.dh.playback;

/**
 * The played file reached its end.
 */
class PlayerListener implements com.company.PlaySDK.IPlaySDKCallBack.fpFileEndCBFun {
    final PlaybackPlayer owner;

    PlayerListener(PlaybackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(int nPort, long pUserData) {
        owner.status = com.alnevia.dtech.dh.Player.Player.PlayerStatus.STOPED;
    }
}
