// Stand-in for the map library: keeps the markers it is given and draws none.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay {
    protected final MapView mapView;
    private final List<MarkerOptions> items = new ArrayList<>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
        this.mapView = mapView;
    }

    public void addItem(MarkerOptions item) {
        items.add(item);
    }

    public void removeAll() {
        items.clear();
    }

    public List<MarkerOptions> getItems() {
        return items;
    }
}
