// Stands in for the detail SDK's view of one SKU property: its values, or for properties that depend on a
// chosen value, the sub properties under each value.
package com.taobao.wireless.detail.model.vo.sku;

import java.util.List;

public class PropItemVO {
    public String propId;
    public String propName;
    /** Set on a sub property: the value it stands for, as "pid:vid". */
    public String propValue;
    public boolean checked;
    public List<PropValuesVO> values;
    public List<PropItemVO> subValues;
}
