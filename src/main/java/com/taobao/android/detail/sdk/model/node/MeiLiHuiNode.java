/*
 * A sale of the meilihui channel: times in epoch millis, status (1 means it can be bought) and tags.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class MeiLiHuiNode {
    public int status;
    public long startTime;
    public long endTime;
    public ArrayList<String> tags;
}
