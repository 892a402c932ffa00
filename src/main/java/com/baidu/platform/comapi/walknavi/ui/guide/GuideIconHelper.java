/*
 * Maps a guide kind to a pair of drawable ids for a route marker: the kind's own icon and the
 * shared route-point icon.
 */
package com.baidu.platform.comapi.walknavi.ui.guide;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;

import org.zywx.wbpalmstar.widgetone.uex11819670.R;

public class GuideIconHelper {
    // The up icon of each kind, by ordinal.
    private static final int[] UP_ICONS = {
            R.drawable.guide_straight,
            R.drawable.guide_turn_left,
            R.drawable.guide_turn_right,
            R.drawable.guide_turn_round,
            R.drawable.guide_arrive
    };

    /**
     * {up icon, down icon}: the kind's own icon, and the point on the route under it.
     */
    public static int[] getIconResIds(RouteGuideKind kind) {
        // Example: TURN_RIGHT has ordinal 2, giving {guide_turn_right, guide_route_point}. A kind
        // added to the enum without an entry in UP_ICONS makes the index throw
        // ArrayIndexOutOfBoundsException, and a null kind throws NullPointerException.
        return new int[] {UP_ICONS[kind.ordinal()], R.drawable.guide_route_point};
    }
}
