/*
 * Same item and area ids as the base params, typed for the C area list client.
 */
package com.taobao.android.detail.sdk.request.area;

public class QueryCSupportedAreaListRequestParams extends BasicQuerySupportedAreaListRequestParams {
    public QueryCSupportedAreaListRequestParams(String itemId, String areaId) {
        super(itemId, areaId);
    }
}
