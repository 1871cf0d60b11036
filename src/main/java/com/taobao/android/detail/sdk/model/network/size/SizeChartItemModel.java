/*
 * A column of a size chart: its title, a tip, its cells and the length of the longest cell.
 */
package com.taobao.android.detail.sdk.model.network.size;

import java.util.ArrayList;

public class SizeChartItemModel {
    public String title;
    public String tip;
    public Integer maxLength;
    public ArrayList<String> rowData;
}
