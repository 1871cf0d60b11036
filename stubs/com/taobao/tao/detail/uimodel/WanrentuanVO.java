// Stands in for the detail UI model of a group-buy ("wanrentuan") item: its price lines.
package com.taobao.tao.detail.uimodel;

import com.taobao.detail.domain.base.PriceUnit;

import java.util.List;

public class WanrentuanVO {
    public List<PriceUnit> priceUnits;
}
