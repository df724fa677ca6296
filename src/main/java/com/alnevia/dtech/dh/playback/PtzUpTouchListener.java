package com.alnevia.dtech.dh.playback;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.s;

/**
 * A press sends an operation with d false, and the release repeats it with d true. Here b is 0 and
 * c is always 4.
 */
class PtzUpTouchListener implements android.view.View.OnTouchListener {

    final LivePlayer owner;

    PtzUpTouchListener(LivePlayer owner) {
        this.owner = owner;
    }

    /**
     * Only ACTION_DOWN and ACTION_UP send anything; MOVE and CANCEL are ignored. Returns false, so
     * the view still gets the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            s ptzCameraOptParam = new s();
            // Throws IndexOutOfBoundsException if a is shorter than cameraId.
            System.arraycopy(owner.cameraId, 0, ptzCameraOptParam.a, 0, owner.cameraId.length);
            ptzCameraOptParam.d = false;
            ptzCameraOptParam.b = 0;
            ptzCameraOptParam.c = 4;

            if (0 == IDpsdkCore.DPSDK_PtzCameraOperation(owner.sdkHandle, ptzCameraOptParam, owner.timeout)) {
                Log.e("rroe", "DPSDK_PtzCameraOperation success!");
            } else {
                Log.e("rroe", "DPSDK_PtzCameraOperation failed!");
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            s ptzCameraOptParam = new s();
            System.arraycopy(owner.cameraId, 0, ptzCameraOptParam.a, 0, owner.cameraId.length);
            ptzCameraOptParam.d = true;
            ptzCameraOptParam.b = 0;
            ptzCameraOptParam.c = 4;

            if (0 == IDpsdkCore.DPSDK_PtzCameraOperation(owner.sdkHandle, ptzCameraOptParam, owner.timeout)) {
                Log.e("rroe", "DPSDK_PtzCameraOperation success!");
            } else {
                Log.e("rroe", "DPSDK_PtzCameraOperation failed!");
            }
        }

        return false;
    }

}
