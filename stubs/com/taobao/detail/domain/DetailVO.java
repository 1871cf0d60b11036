// Stands in for the detail server's item detail: here only the holder of its static part (seller, description,
// guarantees, rates) and its dynamic part (delivery, buy control, shop promotion), as the client result uses them.
package com.taobao.detail.domain;

import com.taobao.detail.domain.base.Unit;
import com.taobao.detail.domain.control.WaitingControl;
import com.taobao.detail.domain.rate.RateDetail;

import java.util.List;

public class DetailVO {

    public static class StaticItem {

        public static class Seller {
            /** Non-empty when the seller block is hidden. */
            public String hide;
            /** Non-empty when the shop ratings are hidden. */
            public String hideDsr;
            public Long userNumId;
            public String nick;
            public String shopTitle;
            /** "B" for a mall shop, "C" for a market seller. */
            public String type;
            public Long shopId;
            public String certify;
            public Integer creditLevel;
            public List<EvaluateInfoVO> evaluateInfo;
            public String goodRatePercentage;
            public String starts;
            public String bailAmount;
            public List<Unit> actionUnits;
            public String shopIcon;
            public String certificateLogo;
            public String picUrl;
            public Boolean hideWangwang;
            public String shopType;
            public String fansCountText;
            public String shopLocation;
            public String distance;
            public String o2oMapUrl;

            public static class EvaluateInfoVO {
                public String name;
                public String title;
                public String score;
                public String highGap;
            }
        }

        public static class DescInfo {
            public String h5DescUrl;
            public String h5DescUrl2;
            public String wapDescUrl;
            public String moduleDescUrl;
            public String moduleDescUrl2;
        }

        public static class GuaranteeInfo {
            public List<Guarantee> guarantees;

            public List<Guarantee> list() {
                return guarantees;
            }

            public static class Guarantee {
                public String title;
                public String icon;
            }
        }

        public static class RateInfo {
            /** Non-empty when the rates are hidden. */
            public String hide;
            public Long rateCounts;
            public List<RateDetail> rateDetailList;
            public List<String> tagList;
        }
    }

    public static class DynamicItem {

        public static class Delivery {
            public String areaId;
            public String destination;
            public List<String> deliveryFees;
            public SaleRegionInfo saleRegionInfo;
            /** The API that lists all areas. */
            public Unit getAreaApi;
            /** The API that reloads the item for a chosen area. */
            public Unit updateAreaApi;

            public static class SaleRegionInfo {
                public int[] cityids;
            }
        }

        public static class ItemControl {
            public UnitControl unitControl;
            public String buyUrl;
            /** The H5 page to show instead when the item cannot be shown natively. */
            public String degradedItemUrl;
            public WaitingControl waitingControl;

            public static class UnitControl {
                public boolean buySupport;
                public boolean cartSupport;
                public String msgTip;
                public int limitCount;
                public int limitMultiCount;
            }
        }

        public static class ShopPromotion {
            public String title;
            public List<String> descriptions;
            public String freeText;
            public String freeUrl;
        }
    }
}
