/*
 * Where the item is delivered to: the area id the answer was made for, and its name.
 */
package com.taobao.android.detail.sdk.model.node;

public class DeliveryNode {
    public String areaId;
    public String areaName;
}
