/*
 * Parses a periodic-delivery purchase plan: installment bounds, first payment, pay type, fixed
 * price, state, buyer amount, time window and a list of delivery options. The options are built by
 * TMPeriodicOrderItem.createWithJSONArray. getMaxPeriodicItem and getMinPeriodicItem then pick the
 * options with the most and fewest deliveries.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMPeriodicOrder extends DataBase {

    /**
     * 全款支付，一次性付清
     */
    public static final int TYPE_FULL_PAY = 0;

    /**
     * 分期支付
     */
    public static final int TYPE_INSTALLMENT_PAY = 1;

    /**
     * 等待开始
     */
    public static final int STATE_WAIT_FOR_START = 0;

    /**
     * 进行中
     */
    public static final int STATE_IN_PROGRESS = 1;

    /**
     * 已结束
     */
    public static final int STATE_END = 2;

    /**
     * 最大分期数
     */
    private int maxPerDelivery;

    /**
     * 最小分期数
     */
    private int minPerDelivery;

    /**
     * 首次付款金额
     */
    private long firstOrderPrice;

    /**
     * 支付类型，{@link #TYPE_FULL_PAY TYPE_FULL_PAY}, {@link #TYPE_INSTALLMENT_PAY
     * TYPE_INSTALLMENT_PAY}
     */
    private int payType;

    /**
     * 定额价格
     */
    private long fixedPrice;

    /**
     * 当前状态，{@link #STATE_WAIT_FOR_START STATE_WAIT_FOR_START}, {@link #STATE_IN_PROGRESS
     * STATE_IN_PROGRESS}, {@link #STATE_END STATE_END}
     */
    private int state;

    /**
     * 送货列表
     */
    private ArrayList<TMPeriodicOrderItem> items;

    /**
     * Read from "buyerAmount" and exposed unchanged through getBuyerAmount.
     */
    private long buyerAmount;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * All keys are read with opt*, so nothing here throws and missing values become 0. A null
     * object leaves every field at its default.
     */
    public TMPeriodicOrder(JSONObject obj) throws JSONException {
        if (obj != null) {
            maxPerDelivery = obj.optInt("maxPerDelivery");
            minPerDelivery = obj.optInt("minPerDelivery");
            firstOrderPrice = obj.optLong("firstOrderPrice");
            payType = obj.optInt("payType");
            fixedPrice = obj.optLong("fixedPrice");
            state = obj.optInt("state");
            // items stays null, not empty, when "itemList" is absent or empty, so callers must
            // null-check getItems.
            JSONArray itemsArray = obj.optJSONArray("itemList");
            if (itemsArray != null && itemsArray.length() > 0) {
                items = TMPeriodicOrderItem.createWithJSONArray(itemsArray);
            }
            buyerAmount = obj.optLong("buyerAmount");
            startTime = obj.optLong("startTime");
            endTime = obj.optLong("endTime");
        }
    }

    public int getState() {
        return state;
    }

    public int getMaxPerDelivery() {
        return maxPerDelivery;
    }

    public int getMinPerDelivery() {
        return minPerDelivery;
    }

    public int getPayType() {
        return payType;
    }

    public long getFixedPrice() {
        return fixedPrice;
    }

    public ArrayList<TMPeriodicOrderItem> getItems() {
        return items;
    }

    /**
     * Scans for the option with the largest deliveryTimes, starting from the first element. On
     * ties the earlier option is kept: for times 3, 6, 6 the first 6 wins. Returns null when there
     * are no items.
     */
    public TMPeriodicOrderItem getMaxPeriodicItem() {
        TMPeriodicOrderItem re = null;
        if (items != null && items.size() > 0) {
            for (TMPeriodicOrderItem item : items) {
                if (re == null) {
                    re = item;
                } else if (item != null && item.getDeliveryTimes() > re.getDeliveryTimes()) {
                    re = item;
                }
            }
        }
        return re;
    }

    /**
     * Mirror of getMaxPeriodicItem, keeping the smallest deliveryTimes. For 6, 3, 3 the first 3 is
     * returned, and ties and nulls are handled the same way.
     */
    public TMPeriodicOrderItem getMinPeriodicItem() {
        TMPeriodicOrderItem re = null;
        if (items != null && items.size() > 0) {
            for (TMPeriodicOrderItem item : items) {
                if (re == null) {
                    re = item;
                } else if (item != null && item.getDeliveryTimes() < re.getDeliveryTimes()) {
                    re = item;
                }
            }
        }
        return re;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getBuyerAmount() {
        return buyerAmount;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
