// Stands in for the detail SDK's base of the SKU model: it turns the result's SKU properties into property
// views (marking the values of the chosen SKU), tells whether a value can still be chosen next to the values
// already chosen, and finds the SKU of a full choice, all from the map of property paths to skuIds.
package com.taobao.wireless.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.wireless.detail.model.vo.sku.PropItemVO;
import com.taobao.wireless.detail.model.vo.sku.PropValuesVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseSkuModel {
    public TBDetailResultVO tbDetailResultVO;
    /** The chosen SKU, or null while the choice is not complete. */
    public String skuId;

    public BaseSkuModel(TBDetailResultVO tbDetailResultVO) {
        this.tbDetailResultVO = tbDetailResultVO;
    }

    public void update(TBDetailResultVO tbDetailResultVO) {
        this.tbDetailResultVO = tbDetailResultVO;
    }

    /** The SKU properties with their values; the values on the path of the chosen SKU are checked. */
    public List<PropItemVO> getSkuProps() {
        if (tbDetailResultVO == null || tbDetailResultVO.skuModel == null || tbDetailResultVO.skuModel.skuProps == null) {
            return null;
        }
        Set<String> chosen = pathOf(skuId);
        List<PropItemVO> props = new ArrayList<PropItemVO>();
        for (TBDetailResultVO.SkuModel.SkuProp prop : tbDetailResultVO.skuModel.skuProps) {
            PropItemVO item = new PropItemVO();
            item.propId = prop.propId;
            item.propName = prop.propName;
            item.values = new ArrayList<PropValuesVO>();
            if (prop.values != null) {
                for (TBDetailResultVO.SkuModel.SkuValue value : prop.values) {
                    PropValuesVO vo = new PropValuesVO();
                    vo.name = value.name;
                    vo.propValue = prop.propId + ":" + value.valueId;
                    vo.checked = chosen.contains(vo.propValue);
                    if (vo.checked) {
                        item.checked = true;
                    }
                    item.values.add(vo);
                }
            }
            props.add(item);
        }
        return props;
    }

    /**
     * True when some SKU has propValue together with every chosen value of the other properties (a chosen
     * value of propValue's own property is the one it would replace).
     */
    public boolean isSkuEnable(List<String> checkedProps, String propValue) {
        Map<String, String> paths = pathMap();
        if (paths == null || TextUtils.isEmpty(propValue)) {
            return paths == null;
        }
        String pid = pidOf(propValue);
        Set<String> required = new HashSet<String>();
        required.add(propValue);
        if (checkedProps != null) {
            for (String checked : checkedProps) {
                if (!TextUtils.isEmpty(checked) && !pid.equals(pidOf(checked))) {
                    required.add(checked);
                }
            }
        }
        for (String path : paths.keySet()) {
            if (split(path).containsAll(required)) {
                return true;
            }
        }
        return false;
    }

    /** The skuId whose path holds exactly the given values, or null when they are no full choice. */
    public String getSelectedSku(List<String> selectedValueIds) {
        Map<String, String> paths = pathMap();
        if (paths == null || selectedValueIds == null || selectedValueIds.isEmpty()) {
            return null;
        }
        Set<String> selected = new HashSet<String>(selectedValueIds);
        for (Map.Entry<String, String> entry : paths.entrySet()) {
            if (split(entry.getKey()).equals(selected)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public void setSelectedPropTexts(String selectedPropTexts) {
    }

    public boolean isSkuSelected() {
        return !TextUtils.isEmpty(skuId);
    }

    private Map<String, String> pathMap() {
        return tbDetailResultVO == null || tbDetailResultVO.skuModel == null ? null : tbDetailResultVO.skuModel.ppathIdmap;
    }

    private Set<String> pathOf(String sku) {
        Map<String, String> paths = pathMap();
        if (paths != null && sku != null) {
            for (Map.Entry<String, String> entry : paths.entrySet()) {
                if (sku.equals(entry.getValue())) {
                    return split(entry.getKey());
                }
            }
        }
        return new HashSet<String>();
    }

    private static Set<String> split(String path) {
        Set<String> parts = new HashSet<String>(Arrays.asList(path.split(";")));
        parts.remove("");
        return parts;
    }

    private static String pidOf(String propValue) {
        int sep = propValue.indexOf(':');
        return sep < 0 ? propValue : propValue.substring(0, sep);
    }
}
