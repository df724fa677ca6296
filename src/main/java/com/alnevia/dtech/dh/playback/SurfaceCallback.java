/*
 * Surface holder callback for a live player, so that the play library can draw once Android has
 * created the surface. The changed and destroyed callbacks only log.
 */
package com.alnevia.dtech.dh.playback;

import android.util.Log;
import android.view.SurfaceHolder;

import com.company.PlaySDK.IPlaySDK;

class SurfaceCallback implements SurfaceHolder.Callback {
    final LivePlayer owner;

    SurfaceCallback(LivePlayer owner) {
        this.owner = owner;
    }

    /**
     * Each new surface passes owner.playPort and owner.surface to IPlaySDK.InitSurface. A changed or
     * destroyed surface is only logged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("rroe", "surfaceCreated");
        // owner.playPort and owner.surface must already be set when the surface appears, since
        // this callback reads them only at that moment.
        IPlaySDK.InitSurface(owner.playPort, owner.surface);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Log.d("rroe", "surfaceChanged");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("rroe", "surfaceDestroyed");

    }
}
