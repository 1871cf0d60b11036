/*
 * A recommended item: id, title, picture (pics) and price text.
 */
package com.taobao.android.detail.sdk.request.fmcg;

public class FMCGRecommendItem {
    public String itemId;
    public String title;
    public String pics;
    public String price;
}
