/*
 * The size chart of an item.
 */
package com.taobao.android.detail.sdk.request.size;

public class TBSizeChartModel {
}
