/*
 * The services of the older SKU model, in groups, with whether they can be chosen yet, whether a
 * group allows several choices and whether a choice is required.
 */
package com.taobao.tao.sku.uimodel;

import java.util.List;

public class ServiceVO {
    public List<List<ServiceUnitItemVO>> servicesList;
    public boolean canOperate;
    public boolean isGroupMulti;
    public boolean isRequired;
}
