/*
 * Stand-in for the Baidu map SDK (a map renderer that cannot be had here): how the own position
 * is shown.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}
