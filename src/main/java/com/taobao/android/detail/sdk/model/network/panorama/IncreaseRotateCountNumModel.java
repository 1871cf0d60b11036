/*
 * The answer to adding turns to the panorama's count.
 */
package com.taobao.android.detail.sdk.model.network.panorama;

public class IncreaseRotateCountNumModel {
}
