/*
 * Carries the one MapView shared through WalkNaviManager; both tests store a fresh view here
 * before using an overlay.
 */
package com.baidu.platform.comapi.walknavi;

import com.baidu.mapapi.map.MapView;

/**
 * The walk navigation map. The app sets its map view before the first overlay is requested.
 */
public class MapControl {
    /**
     * Null until setMapView runs; nothing here checks it.
     */
    private MapView mapView;

    public MapView getMapView() {
        return mapView;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }
}
