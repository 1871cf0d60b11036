// Stands in for the detail SDK's base of the item detail model: it keeps the detail result and the page
// options, and reads a feature's data (carried in the result's extras under the feature's type name) as a bean.
package com.taobao.wireless.detail.model;

import com.alibaba.fastjson.JSON;
import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.feature.JHSItemInfo;
import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.detail.uimodel.ControlVO;

import java.util.Map;

public abstract class BaseDetailModel {
    public TBDetailResultVO detailVO;
    public Map<String, String> options;

    public BaseDetailModel(TBDetailResultVO detailVO, Map<String, String> options) {
        this.detailVO = detailVO;
        this.options = options;
    }

    /** The data of feature type, bound to clazz; null when the item carries none. */
    public <T> T getFeatureObj(String type, Class<T> clazz) {
        if (detailVO == null || detailVO.extras == null) {
            return null;
        }
        Object raw = detailVO.extras.get(type);
        if (raw == null) {
            return null;
        }
        if (clazz.isInstance(raw)) {
            return clazz.cast(raw);
        }
        String text = raw instanceof String ? (String) raw : JSON.toJSONString(raw);
        return JSON.parseObject(text, clazz);
    }

    public abstract BaseSkuModel getSkuModel();

    public abstract ControlVO getControl();

    public abstract BuyActionVO getBuyAction();

    public abstract JHSItemInfo getJhsItemInfo();

    public abstract boolean isEbook();

    public abstract boolean isPreSale();

    public abstract boolean isSecKill();

    public abstract boolean isWRTuan();

    public abstract boolean isSuperMarket();

    public abstract boolean isThisType(String type);
}
