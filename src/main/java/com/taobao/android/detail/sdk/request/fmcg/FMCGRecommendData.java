/*
 * Recommended everyday goods for an item.
 */
package com.taobao.android.detail.sdk.request.fmcg;

public class FMCGRecommendData {
    public FMCGRecommendResultValue resultValue;
}
