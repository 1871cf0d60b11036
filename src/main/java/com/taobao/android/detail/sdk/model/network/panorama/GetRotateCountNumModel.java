/*
 * How many times the panorama has been turned; a negative result means no count.
 */
package com.taobao.android.detail.sdk.model.network.panorama;

public class GetRotateCountNumModel {
    public int result;
}
