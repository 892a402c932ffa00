/*
 * Declaration order fixes each ordinal, and GuideIconHelper's UP_ICONS array follows it one for
 * one.
 */
package com.baidu.mapapi.walknavi.model;

/**
 * The kinds a walking route guides by. A kind's ordinal is the type that the overlays are given.
 */
public enum RouteGuideKind {
    STRAIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    TURN_ROUND,
    ARRIVE
}
