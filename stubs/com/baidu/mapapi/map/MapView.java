// Stand-in for the map library: a view that draws no map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

public class MapView extends View {
    public MapView(Context context) {
        super(context);
    }
}
