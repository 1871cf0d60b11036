// Stands in for the detail server's answer to the item detail API as the client receives it: a plain bean
// whose fields are the item, SKU, seller, delivery, control, description, rate, service and feature parts.
package com.taobao.detail.clientDomain;

import com.taobao.detail.domain.DetailVO;
import com.taobao.detail.domain.base.PriceUnit;
import com.taobao.detail.domain.base.TipDO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.biz.ServiceInfo;
import com.taobao.detail.domain.component.BaseInputView;
import com.taobao.detail.domain.meal.ComboInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TBDetailResultVO {
    /** Set when the item must be shown by another page. */
    public String redirectUrl;
    public ItemInfoModel itemInfoModel;
    public SkuModel skuModel;
    public DetailVO.StaticItem.Seller seller;
    public DetailVO.StaticItem.DescInfo descInfo;
    public DetailVO.StaticItem.GuaranteeInfo guaranteeInfo;
    public DetailVO.StaticItem.RateInfo rateInfo;
    public DetailVO.DynamicItem.Delivery delivery;
    public DetailVO.DynamicItem.ItemControl itemControl;
    public DetailVO.DynamicItem.ShopPromotion shopPromotion;
    public ServiceInfo serviceInfo;
    public ComboInfo comboInfo;
    public ParamInfo paramInfo;
    public StageInfo stageInfo;
    /** Product properties (name and value). */
    public List<Unit> props;
    /** Tip banners by position key. */
    public Map<String, List<TipDO>> tips;
    /** The feature types of the item ("jhs", "presale", "ebook", …). */
    public String[] displayType;
    /** Extra data by key: "queryParams" (JSON text), and the data of each feature type under its name. */
    public Map<String, Object> extras;
    public List<String> subInfos;
    public Map<String, String> abTestInfo;
    public List<WeAppItemModel> weappList;

    public static class ItemInfoModel {
        public String itemId;
        public String title;
        public String subTitle;
        public String itemIcon;
        public String categoryId;
        public String stuffStatus;
        public String location;
        public Long favcount;
        public Long quantity;
        public String quantityText;
        public Long totalSoldQuantity;
        public String soldQuantityText;
        /** True when the item has SKUs. */
        public Boolean sku;
        public ArrayList<String> picsPath;
        public ArrayList<String> videosPath;
        public List<PriceUnit> priceUnits;
    }

    public static class SkuModel {
        public String skuTitle;
        /** SKU properties in display order. */
        public List<SkuProp> skuProps;
        /** skuId by property path, the path being "pid:vid" pairs joined by ';'. */
        public Map<String, String> ppathIdmap;
        /** The H5 SKU page, when the SKU is chosen on a web page. */
        public Unit h5Url;
        public ArrayList<BaseInputView> components;

        public static class SkuProp {
            public String propId;
            public String propName;
            public List<SkuValue> values;
        }

        public static class SkuValue {
            public String valueId;
            public String name;
        }
    }

    public static class ParamInfo {
        public Map<String, String> buyParam;
        public Map<String, String> cartParam;
    }

    public static class StageInfo {
        public List<String> descriptions;
    }

    public static class WeAppItemModel {
    }
}
