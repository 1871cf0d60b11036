/*
 * A flash sale of the lady-go channel: its own main price and tag price, times in epoch millis and
 * status, where AVAILABLE means it can be bought.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class LadyGoNode {
    public static final int AVAILABLE = 1;

    public String mainPrice;
    public String tagPrice;
    public String tagPriceTitle;
    public int status;
    public long startTime;
    public long endTime;
    public ArrayList<String> tags;
}
