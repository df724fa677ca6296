/*
 * Stand-in for the Baidu location SDK (a device service that cannot be had here). It reports the
 * position that the system property dtech.location gives as "latitude,longitude[,address]", on
 * the main thread; with no such setting there is no fix and nothing is reported.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * This only sets the flag; the Baidu client starts locating here and reports fixes by itself,
     * while this one reports only through requestLocation.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        String setting = System.getProperty("dtech.location");
        if (!started || setting == null) {
            return;
        }
        String[] parts = setting.split(",", 3);
        final BDLocation fix = new BDLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]),
                option.needAddress && parts.length > 2 ? parts[2] : null);
        main.post(() -> {
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(fix);
            }
        });
    }
}
