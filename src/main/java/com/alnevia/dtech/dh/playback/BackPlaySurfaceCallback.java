/*
 * Binds the playback surface to the activity's decoder port each time the surface is created. The
 * callback reads the activity's fields at that moment, so it sees the current port and view.
 */
package com.alnevia.dtech.dh.playback;

import android.util.Log;
import android.view.SurfaceHolder;

import com.company.PlaySDK.IPlaySDK;

/**
 * 图像显示区域的SurfaceHolder.Callback
 */
class BackPlaySurfaceCallback implements SurfaceHolder.Callback {

    private final BackPlayActivity activity;

    BackPlaySurfaceCallback(BackPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("xss", "surfaceCreated");
        // Runs on every surface creation, including after the surface was destroyed, so the
        // activity's playPort and surfaceView must already be set by then.
        IPlaySDK.InitSurface(this.activity.playPort, this.activity.surfaceView);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("xss", "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only logs; nothing is released when the surface goes away.
        Log.d("xss", "surfaceDestroyed");
    }
}
