package com.alnevia.location;

import android.content.Context;

import com.alnevia.common.util.BusHelper;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Asks the location service for the position; each fix is posted on the event bus as a
 * LocationInfo until stopLocation.
 */
public class LocationController {
    LocationClient locationClient;

    public LocationController(Context context) {
        locationClient = new LocationClient(context.getApplicationContext());
        locationClient.registerLocationListener(new LocationReceiver(this));
    }

    /** Asks for a position with its address, the way the attendance and sign-in screens want it. */
    public void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    public void startLocation() {
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        locationClient.requestLocation();
    }

    public void stopLocation() {
        locationClient.stop();
    }

    /** Sets the options again before the next request, after a request gave no fix. */
    void refreshLocation() {
        initLocation();
    }

    static void handleLocation(LocationController owner, BDLocation location) {
        LocationInfo info = new LocationInfo();
        info.setLocation(location);
        info.setLatitude(location.getLatitude());
        info.setLongitude(location.getLongitude());
        info.setAddress(location.getAddrStr());
        BusHelper.getInstance().post(info);
    }
}
