/*
 * Reads the parts of an item detail answer that the detail and SKU models share: the controls for
 * buying (price, stock, what may be done), the names of the SKU properties to choose, the main
 * picture and the item's feature types. The answer carries its controls for the item as a whole,
 * so every SKU of the item gets the item's controls.
 */
package com.taobao.tao.detail.model;

import android.text.TextUtils;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.PriceUnit;
import com.taobao.tao.detail.uimodel.ControlVO;

public class DetailModelHelper {

    /**
     * The first price line gives the price, a second one the other price and its name; null
     * without item information.
     */
    public static ControlVO getControl(TBDetailResultVO detailVO, String skuId) {
        TBDetailResultVO.ItemInfoModel item = detailVO.itemInfoModel;
        if (item == null) {
            return null;
        }
        ControlVO control = new ControlVO();
        if (item.priceUnits != null && item.priceUnits.size() > 0) {
            control.price = item.priceUnits.get(0).price;
            if (item.priceUnits.size() > 1) {
                PriceUnit other = item.priceUnits.get(1);
                control.otherPrice = other.price;
                control.otherPriceName = other.name;
            }
        }
        if (item.quantity != null) {
            control.quantity = item.quantity.intValue();
        }
        control.quantityText = item.quantityText;
        if (detailVO.itemControl != null && detailVO.itemControl.unitControl != null) {
            DetailVO.DynamicItem.ItemControl.UnitControl unit = detailVO.itemControl.unitControl;
            control.buySupport = unit.buySupport;
            control.cartSupport = unit.cartSupport;
            control.msgTip = unit.msgTip;
            control.limitCount = unit.limitCount;
            control.limitMultiCount = unit.limitMultiCount;
        }
        return control;
    }

    /**
     * The SKU title of the answer, or else the names of the SKU properties joined by spaces, e.g.
     * "颜色 尺码".
     */
    public static String getSkuTitles(TBDetailResultVO detailVO) {
        TBDetailResultVO.SkuModel sku = detailVO.skuModel;
        if (sku == null) {
            return "";
        }
        if (!TextUtils.isEmpty(sku.skuTitle)) {
            return sku.skuTitle;
        }
        StringBuilder titles = new StringBuilder();
        if (sku.skuProps != null) {
            for (TBDetailResultVO.SkuModel.SkuProp prop : sku.skuProps) {
                if (titles.length() > 0) {
                    titles.append(' ');
                }
                titles.append(prop.propName);
            }
        }
        return titles.toString();
    }

    /**
     * The first picture of the item; "" when it has none.
     */
    public static String getMainPic(TBDetailResultVO detailVO) {
        TBDetailResultVO.ItemInfoModel item = detailVO.itemInfoModel;
        if (item == null || item.picsPath == null || item.picsPath.isEmpty()) {
            return "";
        }
        return item.picsPath.get(0);
    }

    public static boolean hasFeatureType(TBDetailResultVO detailVO, String type) {
        if (detailVO.displayType == null) {
            return false;
        }
        for (String displayType : detailVO.displayType) {
            if (TextUtils.equals(displayType, type)) {
                return true;
            }
        }
        return false;
    }
}
