/*
 * A sold-out item (sellOutStatus 2) for which the buyer can ask to be told when it is back, maybe
 * with a gift (activityId, reservedModuleId); reserved tells whether the buyer already asked.
 * jumpUrl leads to the gift activity.
 */
package com.taobao.android.detail.sdk.model.node;

public class SellOutNode {
    public int sellOutStatus;
    public boolean reserved;
    public String activityId;
    public String reservedModuleId;
    public String jumpUrl;
}
