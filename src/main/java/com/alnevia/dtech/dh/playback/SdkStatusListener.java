package com.alnevia.dtech.dh.playback;

/**
 * A camera's device going off line stops its playback.
 */
class SdkStatusListener implements com.dh.DpsdkCore.fDPSDKDevStatusCallback {
    final PlaybackPlayer owner;

    SdkStatusListener(PlaybackPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(int nPDLLHandle, byte[] szDeviceId, int nStatus) {
        if (nStatus == 0) {
            owner.stop();
        }
    }
}
