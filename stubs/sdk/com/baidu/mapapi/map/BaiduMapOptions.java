/*
 * Stand-in for the Baidu map SDK (a map renderer that cannot be had here): a map's starting status.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus status = new MapStatus.Builder().build();

    public BaiduMapOptions mapStatus(MapStatus status) {
        this.status = status;
        return this;
    }
}
