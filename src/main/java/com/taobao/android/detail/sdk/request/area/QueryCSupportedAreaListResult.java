/*
 * The answer of the area list query for marketplace items (com.taobao.detail.c.arealist): the
 * delivery areas one level below the area asked for, or the top level when no area was given.
 */
package com.taobao.android.detail.sdk.request.area;

import com.taobao.tao.sku.uimodel.AreaNewItemVO;

import java.util.ArrayList;

public class QueryCSupportedAreaListResult {
    public ArrayList<AreaNewItemVO> areas = new ArrayList<AreaNewItemVO>();
}
