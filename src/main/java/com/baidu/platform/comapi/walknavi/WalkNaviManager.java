/*
 * Lazily built singleton owning one MapControl, so every caller that reads or sets the map view
 * shares it.
 */
package com.baidu.platform.comapi.walknavi;

/**
 * Single entry to walk navigation. Holds the map control that the overlays draw through.
 */
public class WalkNaviManager {
    private final MapControl mapControl = new MapControl();

    /**
     * The holder class initializes on the first getInstance call and builds the instance once
     * then, with no explicit locking.
     */
    private static class InstanceHolder {
        static final WalkNaviManager instance = new WalkNaviManager();
    }

    public static WalkNaviManager getInstance() {
        return InstanceHolder.instance;
    }

    private WalkNaviManager() {
    }

    public MapControl getMapControl() {
        return mapControl;
    }
}
