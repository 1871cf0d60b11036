/*
 * Same item and area ids as the base params, typed for the area list client.
 */
package com.taobao.android.detail.sdk.request.area;

public class QuerySupportedAreaListRequestParams extends BasicQuerySupportedAreaListRequestParams {
    public QuerySupportedAreaListRequestParams(String itemId, String areaId) {
        super(itemId, areaId);
    }
}
