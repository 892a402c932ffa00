/*
 * Robolectric tests for WalkRouteOverlay. addPoints places one marker for each type that is a
 * valid RouteGuideKind ordinal and replaces earlier markers. addMarker appends a marker described
 * by a Bundle, and types outside the kinds are skipped. The overlay is a singleton, and its item
 * list is read after each call.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.zywx.wbpalmstar.widgetone.uex11819670.R;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalkRouteOverlayTest {
    private Activity activity;
    private WalkRouteOverlay overlay;
    private List<MarkerOptions> items;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before WalkRouteOverlay.getInstance is reached below.
        WalkNaviManager.getInstance().getMapControl().setMapView(new MapView(activity));
        overlay = WalkRouteOverlay.getInstance();
        items = overlay.getItems();
    }

    @Test
    public void addPointsPutsOneMarkerAKindAndReplacesTheLastCall() {
        // Types are RouteGuideKind ordinals, 1 and 4 here; two different kinds must yield
        // different bitmaps.
        overlay.addPoints(activity, new int[] {116, 117}, new int[] {39, 40},
                new int[] {RouteGuideKind.TURN_LEFT.ordinal(), RouteGuideKind.ARRIVE.ordinal()});
        assertEquals(2, items.size());
        assertEquals(40, items.get(1).getPosition().latitude, 0);
        assertEquals(117, items.get(1).getPosition().longitude, 0);
        assertFalse(items.get(0).getIcon().getBitmap().sameAs(items.get(1).getIcon().getBitmap()));

        // Type 0 is STRAIGHT; this one point replaces both earlier markers.
        overlay.addPoints(activity, new int[] {118}, new int[] {41}, new int[] {0});
        assertEquals(1, items.size());
        assertEquals(118, items.get(0).getPosition().longitude, 0);
    }

    @Test
    public void addMarkerKeepsTheMarkersShown() {
        overlay.addPoints(activity, new int[] {116}, new int[] {39}, new int[] {0});
        // The keys addMarker reads: y ends up as the marker's latitude (39.5 is checked below), x
        // is given as 116.5, and upResId and downResId form the same pair of drawables that
        // GuideIconHelper returns.
        Bundle poi = new Bundle();
        poi.putDouble("x", 116.5);
        poi.putDouble("y", 39.5);
        poi.putInt("upResId", R.drawable.guide_turn_right);
        poi.putInt("downResId", R.drawable.guide_route_point);
        overlay.addMarker(activity, poi);
        // addMarker appends: the STRAIGHT marker stays first and the Bundle's marker is second.
        assertEquals(2, items.size());
        assertEquals(39.5, items.get(1).getPosition().latitude, 0);
    }

    @Test
    public void aTypeBeyondTheKindsGetsNoMarker() {
        // With five kinds the types are {5, 4, 6}. Ordinals run from 0 to 4, so only 4 (ARRIVE, at
        // longitude 117) gets a marker, and the other two are skipped without throwing.
        int count = RouteGuideKind.values().length;
        overlay.addPoints(activity, new int[] {116, 117, 118}, new int[] {39, 40, 41},
                new int[] {count, count - 1, count + 1});
        assertEquals(1, items.size());
        assertEquals(117, items.get(0).getPosition().longitude, 0);
    }
}
