/*
 * Links the platform SDK's media data callback to the play library's input.
 */
package com.alnevia.dtech.dh.playback;

import com.company.PlaySDK.IPlaySDK;

/**
 * Feeds the stream's data to the player's decoder port.
 */
class SdkDataListener implements com.dh.DpsdkCore.fMediaDataCallback {
    final PlaybackPlayer owner;

    SdkDataListener(PlaybackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(int nPDLLHandle, int nSeq, int nMediaType, byte[] szNodeId, int nParamVal, byte[] szData, int nDataLen) {
        // Passes szData with nDataLen as its length; the input call's return value is ignored.
        IPlaySDK.PLAYInputData(owner.port, szData, nDataLen);
    }
}
