/*
 * The kind of control a tracked click came from.
 */
package com.taobao.android.detail.protocol.model.constant;

public enum TrackType {
    BUTTON
}
