/*
 * The answer of the supported-area query.
 */
package com.taobao.android.detail.sdk.model.network.area;

public class AreaInfoModel {
}
