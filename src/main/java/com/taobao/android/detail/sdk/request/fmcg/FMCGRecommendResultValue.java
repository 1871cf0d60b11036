/*
 * The recommended items.
 */
package com.taobao.android.detail.sdk.request.fmcg;

import java.util.List;

public class FMCGRecommendResultValue {
    /**
     * Has no initializer, so it stays null until set.
     */
    public List<FMCGRecommendItem> resultList;
}
