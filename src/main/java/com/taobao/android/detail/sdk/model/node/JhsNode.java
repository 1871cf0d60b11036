/*
 * A group-buy (聚划算) offer: counts, times in epoch millis, status (0 means not available) and
 * the kind of group buy in verticalBiz.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class JhsNode {
    public String soldCount;
    public String remindCount;
    public int status;
    public long startTime;
    public long endTime;
    public Long verticalBiz;
    public GlobalInfo globalInfo;
    public ArrayList<String> goodsWayDesc;
    public boolean hasIntervalPrice;

    /**
     * Data of a group buy of items from abroad.
     */
    public static class GlobalInfo {
    }
}
