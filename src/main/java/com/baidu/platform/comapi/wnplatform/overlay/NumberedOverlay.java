/*
 * Keeps one map overlay of numbered markers for walking navigation, bound to the map view owned by
 * WalkNaviManager. addPoints clears the overlay and passes each point to addMarker through a
 * Bundle. createMarkerIcon inflates a layout, sets its label and renders the view to a bitmap that
 * becomes the marker icon. The three arrays are read in parallel, so y and index must be at least
 * as long as x.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.wnplatform.NaviState;
import com.baidu.platform.comapi.wnplatform.log.Logger;

import org.zywx.wbpalmstar.widgetone.uex11819670.R;

public class NumberedOverlay extends ItemizedOverlay {
    private View itemView;
    private TextView indexText;
    private ImageView iconView;
    private Context context;
    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * ensures it is built once.
     */
    private static class InstanceHolder {
        static final NumberedOverlay instance = new NumberedOverlay();
    }
    
    public static NumberedOverlay getInstance() {
        return InstanceHolder.instance;
    }
    private NumberedOverlay() {
        // WalkNaviManager's map control must already exist when the instance is first requested,
        // because the overlay binds to its map view here.
        super(null, WalkNaviManager.getInstance().getMapControl().getMapView());
    }

    public void addPoints(Context ctx, int[] x, int[] y, int[] index) {
        context = ctx;
        Bundle poiData = new Bundle();
        // Each call replaces the earlier markers rather than adding to them.
        removeAll();
        // One Bundle is reused, but all three keys are rewritten before addMarker reads them, so
        // nothing carries over between points.
        for (int i = 0; i < x.length; i++) {
            poiData.putDouble("x", x[i]);
            poiData.putDouble("y", y[i]);
            poiData.putInt("index", index[i]);
            addMarker(ctx, poiData);
        }
    }

    private void addMarker(Context ctx, Bundle poiData) {
        double x = poiData.getDouble("x");
        double y = poiData.getDouble("y");
        int index = poiData.getInt("index");
        Logger.debug("tag", "addItem:lng:" + x + "lat:" + y + "index:" + index);
        new GeoPoint(y, x);
        // x is longitude and y is latitude, so LatLng takes them in y, x order.
        LatLng position = new LatLng(y, x);
        MarkerOptions item = new MarkerOptions();
        // 创建绘点
        BitmapDescriptor icon = createMarkerIcon(ctx, index);
        if (icon != null) {
            item.icon(icon);
            item.position(position);
            addItem(item);
        }
    }

    // 使用自定义视图生成绘点图标
    private BitmapDescriptor createMarkerIcon(Context ctx, int index) {
        BitmapDescriptor bmDescriptor = null;
        try {
            // ctx must be an Activity. Otherwise the cast fails, the exception is logged, and
            // null is returned.
            Activity activity = (Activity) ctx;
            itemView =
                    activity.getLayoutInflater().inflate(
                            R.layout.numbered_marker, null);
            indexText = itemView.findViewById(R.id.index_text);
            iconView = itemView.findViewById(R.id.icon_view);
            // Mode 2 shows each point's own number; any other mode puts the same fixed label on
            // every marker.
            if (NaviState.getInstance().getMode() == 2) {
                indexText.setText("" + index);
            } else {
                indexText.setText("途");
            }
            itemView.setDrawingCacheEnabled(true);
            // Unspecified specs let the view take its natural size, and the layout call is needed
            // so the drawing cache has non-zero bounds to render.
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED));
            itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
            itemView.buildDrawingCache();
            // 获取自定义点视图图片
            Bitmap bitmap = itemView.getDrawingCache();
            bmDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            Logger.debug("tag", "createMarkerIcon failed: " + e);
        }
        return bmDescriptor;
    }

}
