package com.alnevia.dtech.dh.playback;

import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.fMediaDataCallback;

/**
 * Feeds a recorded stream's data to the playback screen's decoder port.
 */
class SdkCallback implements fMediaDataCallback {

    private final BackPlayActivity activity;

    SdkCallback(BackPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void invoke(int nPDLLHandle, int nSeq, int nMediaType, byte[] szNodeId, int nParamVal, byte[] szData, int nDataLen) {
        IPlaySDK.PLAYInputData(activity.playPort, szData, nDataLen);
    }
}
