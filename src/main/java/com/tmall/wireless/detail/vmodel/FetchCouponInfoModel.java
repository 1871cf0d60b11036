/*
 * Holds a coupon-claim MTOP response: applyDo carries success, display text, icon, point amount
 * and remaining count. point and count are Integer, so they can be null.
 */
package com.tmall.wireless.detail.vmodel;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FetchCouponInfoModel implements IMTOPDataObject {

    public ApplyDo applyDo;

    public static class ApplyDo implements IMTOPDataObject {
        public String icon;

        /**
         * 领取提示文案
         */
        public String title;

        public String subtitle;

        public boolean success;

        // 奖品（积分）数量
        public Integer point;

        // 是否需要新的消耗码的标识
        public boolean needNewPoint;

        /**
         * 剩余券的数量
         */
        public Integer count;
    }
}
