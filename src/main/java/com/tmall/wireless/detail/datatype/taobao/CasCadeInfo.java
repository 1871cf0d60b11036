/*
 * Plain holder of cascade lookup tables: two maps from strings to CasCadeInfos arrays, a
 * string-to-string map and root property ids.
 */
package com.tmall.wireless.detail.datatype.taobao;

import java.util.HashMap;

public class CasCadeInfo {
    public HashMap<String, CasCadeInfos[]> skuCascadeMap;
    public HashMap<String, String> casPropDepthMap;
    public String[] rootPropIds;
    public HashMap<String, CasCadeInfos[]> topSkuPVMap;
}
