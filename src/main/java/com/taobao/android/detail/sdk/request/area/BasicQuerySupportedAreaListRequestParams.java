/*
 * Carries the item id and area id for an area list query. The item id is stored in the field named
 * id.
 */
package com.taobao.android.detail.sdk.request.area;

import java.io.Serializable;

public class BasicQuerySupportedAreaListRequestParams implements Serializable {
    public String id;
    public String areaId;

    public BasicQuerySupportedAreaListRequestParams(String itemId, String areaId) {
        this.id = itemId;
        this.areaId = areaId;
    }
}
