/*
 * Touch handler that turns a camera's pan-tilt head while the view is held. A press sends a start
 * command and a release or cancel sends a stop, both through DPSDK_PtzDirection with the owner's
 * camera id, SDK handle and timeout. Other actions send nothing.
 */
package com.alnevia.dtech.dh.playback;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Ptz_Direct_Info_t;

/**
 * A press starts the turn (bStop false), and the release stops it (bStop true). The turn is
 * direction 1 and the step is always 4.
 */
class PtzUpTouchListener implements android.view.View.OnTouchListener {

    /**
     * Supplies cameraId, sdkHandle and timeout, read again on each touch.
     */
    final LivePlayer owner;

    PtzUpTouchListener(LivePlayer owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            Ptz_Direct_Info_t ptzCameraOptParam = new Ptz_Direct_Info_t();
            // Throws IndexOutOfBoundsException if szCameraId is shorter than cameraId.
            System.arraycopy(owner.cameraId, 0, ptzCameraOptParam.szCameraId, 0, owner.cameraId.length);
            ptzCameraOptParam.bStop = false;
            ptzCameraOptParam.nDirect = 1;
            ptzCameraOptParam.nStep = 4;

            // Return 0 is logged as success and any other code as failure; touch handling goes on
            // either way.
            if (0 == IDpsdkCore.DPSDK_PtzDirection(owner.sdkHandle, ptzCameraOptParam, owner.timeout)) {
                Log.e("rroe", "DPSDK_PtzCameraOperation success!");
            } else {
                Log.e("rroe", "DPSDK_PtzCameraOperation failed!");
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // CANCEL also sends the stop, so a gesture taken over by a parent view does not leave
            // the head turning.
            Ptz_Direct_Info_t ptzCameraOptParam = new Ptz_Direct_Info_t();
            System.arraycopy(owner.cameraId, 0, ptzCameraOptParam.szCameraId, 0, owner.cameraId.length);
            ptzCameraOptParam.bStop = true;
            ptzCameraOptParam.nDirect = 1;
            ptzCameraOptParam.nStep = 4;

            if (0 == IDpsdkCore.DPSDK_PtzDirection(owner.sdkHandle, ptzCameraOptParam, owner.timeout)) {
                Log.e("rroe", "DPSDK_PtzCameraOperation success!");
            } else {
                Log.e("rroe", "DPSDK_PtzCameraOperation failed!");
            }
        }

        // Returning false hands the event to the view's own onTouchEvent; if that does not consume
        // ACTION_DOWN, later events of the gesture, including the release that sends the stop, do
        // not reach this listener.
        return false;
    }

}
