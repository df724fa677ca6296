package com.alnevia.dtech.dh.playback;

import com.dh.DpsdkCore.ac;

/**
 * Implements ac without adding members; it only holds the activity.
 */
class SdkCallback implements ac {

    private final BackPlayActivity activity;

    SdkCallback(BackPlayActivity activity){
        this.activity = activity;
    }

}
