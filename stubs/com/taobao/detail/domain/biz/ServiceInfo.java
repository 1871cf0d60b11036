// Stands in for the detail server's service info of an item: the service groups, per SKU or for the item.
package com.taobao.detail.domain.biz;

import com.taobao.detail.domain.base.ServiceUnit;

import java.util.List;
import java.util.Map;

public class ServiceInfo {
    /** Service groups of an item without SKUs. */
    public List<List<ServiceUnit>> serviceUnit;
    /** Service groups by skuId; key "0" holds the groups shown before a SKU is chosen. */
    public Map<String, List<List<ServiceUnit>>> skuServiceUnit;
    /** Service name by serId. */
    public Map<String, String> serIdMap;
    /** Extra name text by uniqId. */
    public Map<String, String> unqIdMap;
    public Boolean groupMulti;
    public Boolean groupMustSelect;
}
