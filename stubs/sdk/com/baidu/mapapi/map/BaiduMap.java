/*
 * Stand-in for the Baidu map SDK (a map renderer that cannot be had here): it keeps the map's
 * status and the markers put on it, and draws nothing.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    MapStatus status = new MapStatus.Builder().build();
    final List<MarkerOptions> overlays = new ArrayList<>();

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status);
    }

    /**
     * Applies the change at once, while the Baidu map animates it over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public List<MarkerOptions> getOverlays() {
        return overlays;
    }
}
