/*
 * Lazily built singleton storing one int mode; NumberedOverlayTest sets it before addPoints, and
 * mode 2 numbers the markers.
 */
package com.baidu.platform.comapi.wnplatform;

/**
 * Single holder of the current navigation mode.
 */
public class NaviState {
    /**
     * Starts at 0, and any int is accepted without a range check.
     */
    private int mode;

    private static class InstanceHolder {
        static final NaviState instance = new NaviState();
    }

    public static NaviState getInstance() {
        return InstanceHolder.instance;
    }

    private NaviState() {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
