/*
 * Robolectric tests for NumberedOverlay.addPoints. They check that each point gets one marker,
 * that each call replaces the previous markers, that icons are numbered only in mode 2, and that a
 * context that is not an Activity gives no markers. Every test shares the singleton overlay and
 * its item list.
 */
package com.baidu.platform.comapi.wnplatform.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.platform.comapi.walknavi.WalkNaviManager;
import com.baidu.platform.comapi.wnplatform.NaviState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberedOverlayTest {
    private Activity activity;
    private List<MarkerOptions> items;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Stored in the shared MapControl before NumberedOverlay.getInstance is reached on the
        // next line.
        WalkNaviManager.getInstance().getMapControl().setMapView(new MapView(activity));
        // Fetched once and read after each addPoints, so the tests rely on this being the
        // overlay's live list, not a copy.
        items = NumberedOverlay.getInstance().getItems();
    }

    /**
     * The arrays are parallel: longitudes, latitudes, then one value per point, so the second
     * point becomes longitude 117, latitude 40.
     */
    private void addTwoPoints(int mode) {
        NaviState.getInstance().setMode(mode);
        NumberedOverlay.getInstance().addPoints(
                activity, new int[] {116, 117}, new int[] {39, 40}, new int[] {1, 2});
    }

    /**
     * sameAs compares size, config and pixels, so it can tell a numbered icon from an identical
     * plain one.
     */
    private Bitmap icon(int i) {
        return items.get(i).getIcon().getBitmap();
    }

    @Test
    public void addPointsPutsOneMarkerAPointAndReplacesTheLastCall() {
        addTwoPoints(2);
        assertEquals(2, items.size());
        assertEquals(40, items.get(1).getPosition().latitude, 0);
        assertEquals(117, items.get(1).getPosition().longitude, 0);
        assertNotNull(icon(0));

        // A one-point call leaves one marker, at latitude 41, so the earlier two are dropped
        // rather than kept.
        NumberedOverlay.getInstance().addPoints(activity, new int[] {118}, new int[] {41}, new int[] {3});
        assertEquals(1, items.size());
        assertEquals(41, items.get(0).getPosition().latitude, 0);
    }

    @Test
    public void onlyMode2NumbersTheMarkers() {
        addTwoPoints(2);
        assertFalse(icon(0).sameAs(icon(1)));
        // In mode 1 the same points give pixel-identical icons, so the per-point values 1 and 2
        // change the icon only in mode 2.
        addTwoPoints(1);
        assertTrue(icon(0).sameAs(icon(1)));
    }

    @Test
    public void aContextThatIsNotAnActivityGivesNoMarker() {
        // An Application context yields an empty list rather than an exception.
        NumberedOverlay.getInstance().addPoints(
                RuntimeEnvironment.getApplication(), new int[] {116}, new int[] {39}, new int[] {1});
        assertTrue(items.isEmpty());
    }
}
