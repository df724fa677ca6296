/*
 * Immutable place message body: an address text plus a latitude and longitude. The values are
 * stored as given, with no range check and no check that address and coordinates agree.
 */
package com.alnevia.dtech.chat.body;

public class LocationBody extends MessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;

    public LocationBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
