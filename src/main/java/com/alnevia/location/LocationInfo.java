/*
 * Plain holder for one location result: the Baidu BDLocation, an address and a detail string, and
 * longitude and latitude. The coordinates are separate fields, so setting the BDLocation does not
 * change them. Only the coordinates have getters.
 */
package com.alnevia.location;

import com.baidu.location.BDLocation;

public class LocationInfo {

    private String address;
    private BDLocation location;
    private double longitude;
    private double latitude;
    private String addressDetail;

    public void setLocation(final BDLocation location) {
        this.location = location;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
