/*
 * Receives Baidu location callbacks for a LocationController. A non-null fix is passed to the
 * controller's static handleLocation. A null one makes sure the client is started, calls
 * refreshLocation on the controller and requests another location.
 */
package com.alnevia.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class LocationReceiver implements BDLocationListener {

    final LocationController owner;

    LocationReceiver(final LocationController locationController) {
        owner = locationController;
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        if (location != null) {
            LocationController.handleLocation(owner, location);
        } else {
            if (!owner.locationClient.isStarted()) {
                owner.locationClient.start();
            }
            owner.refreshLocation();
            owner.locationClient.requestLocation();
        }
    }

}
