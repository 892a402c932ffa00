/*
 * Keeps one map overlay of turn-guidance markers for walking navigation, attached to the map view
 * owned by WalkNaviManager. addPoints clears the overlay and maps each point's type code to a
 * RouteGuideKind. It looks up that kind's pair of icon resources and passes the coordinates and
 * resource ids through a Bundle to addMarker. createMarkerIcon draws both icons into an inflated
 * layout and renders it to a bitmap that becomes the marker icon.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.walknavi.ui.guide.GuideIconHelper;
import com.baidu.platform.comapi.wnplatform.log.Logger;

import org.zywx.wbpalmstar.widgetone.uex11819670.R;

public class WalkRouteOverlay extends ItemizedOverlay {
    private View itemView;
    private ImageView upIcon;
    private ImageView downIcon;
    private Context context;

    /**
     * Holder idiom: the single instance is built on the first getInstance call, which also
     * requires WalkNaviManager's map control to exist by then.
     */
    private static class InstanceHolder {
        static final WalkRouteOverlay instance = new WalkRouteOverlay();
    }

    public static WalkRouteOverlay getInstance() {
        return InstanceHolder.instance;
    }

    private WalkRouteOverlay() {
        super(null, WalkNaviManager.getInstance().getMapControl().getMapView());
    }

    public void addPoints(Context ctx, int[] x, int[] y, int[] type) {
        context = ctx;
        Bundle poiData = new Bundle();
        // Markers from any earlier call are dropped, so the overlay shows only this call's points.
        removeAll();
        // y and type are read at the same positions as x, so both must be at least as long as x.
        for (int i = 0; i < x.length; i++) {
            poiData.putDouble("x", x[i]);
            poiData.putDouble("y", y[i]);

            // type[i] is used as a RouteGuideKind ordinal; with N kinds, a value of N or more
            // skips that point and no marker is made.
            if (type[i] < RouteGuideKind.values().length) {
                int[] iconResIds = GuideIconHelper.getIconResIds(RouteGuideKind.values()[type[i]]);
                // Element 0 becomes the upper icon and element 1 the lower one, matching the
                // up_icon and down_icon views the layout is read for.
                poiData.putInt("upResId", iconResIds[0]);
                poiData.putInt("downResId", iconResIds[1]);
                addMarker(ctx, poiData);
            }
        }
    }

    /**
     * Public, so callers may pass their own Bundle; any key it lacks reads back as 0 from Bundle's
     * getters.
     */
    public void addMarker(Context ctx, Bundle poiData) {
        double x = poiData.getDouble("x");
        double y = poiData.getDouble("y");
        int upId = poiData.getInt("upResId");
        int downId = poiData.getInt("downResId");
        new GeoPoint(y, x);
        // y is used as latitude and x as longitude, the reverse of their argument order.
        LatLng position = new LatLng(y, x);
        MarkerOptions item = new MarkerOptions();
        // 创建绘点
        BitmapDescriptor icon = createMarkerIcon(ctx, upId, downId);
        // A null icon means this point is left out.
        if (icon != null) {
            item.icon(icon);
            item.position(position);
            addItem(item);
        }
    }

    // 使用自定义视图生成绘点图标
    private BitmapDescriptor createMarkerIcon(Context ctx, int upId, int downId) {
        BitmapDescriptor bmDescriptor = null;
        try {
            // ctx must be an Activity. Any other context fails the cast, the catch below logs it,
            // and no icon is returned.
            Activity activity = (Activity) ctx;
            itemView =
                    activity.getLayoutInflater()
                            .inflate(R.layout.walk_route_marker, null);
            upIcon = itemView.findViewById(R.id.up_icon);
            upIcon.setImageResource(upId);
            downIcon =
                    itemView.findViewById(R.id.down_icon);
            downIcon.setImageResource(downId);

            itemView.setDrawingCacheEnabled(true);
            // Measuring with unspecified specs gives the inflated view its natural size, and the
            // layout call that follows is needed so buildDrawingCache has bounds to draw into.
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
