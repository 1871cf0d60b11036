// Stands in for the detail SDK's view of one value of a SKU property ("pid:vid"), and whether it is chosen.
package com.taobao.wireless.detail.model.vo.sku;

public class PropValuesVO {
    public String name;
    /** The value as "pid:vid". */
    public String propValue;
    public boolean checked;
}
