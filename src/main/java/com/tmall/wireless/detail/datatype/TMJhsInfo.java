/*
 * Parses promotional activity records for items, each holding the activity price, link id, online
 * start and end times, purchase limit, sold count, item status, postage flag and status title.
 * createMapWithJSON walks an object keyed by numeric item id and builds one TMJhsInfo per key, so
 * callers can look entries up by that id.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMJhsInfo extends DataBase {

    /**
     * 等待开始
     */
    public static final int JHS_ITEM_STATUS_WAIT_FOR_START = 0;
    /**
     * 可购买
     */
    public static final int JHS_ITEM_STATUS_AVAIL_BUY = 1;
    /**
     * 卖光了，等待其他人出售
     */
    public static final int JHS_ITEM_STATUS_EXIST_HOLDER = 2;
    /**
     * 已售罄
     */
    public static final int JHS_ITEM_STATUS_SOLD_OUT = 3;
    /**
     * 已结束
     */
    public static final int JHS_ITEM_STATUS_END = 4;

    /**
     * 活动价格
     */
    private long activityPrice;

    /**
     * 聚划算链接的Id值
     */
    private long groupId;

    /**
     * 聚划算活动的开始时间
     */
    private long onlineStartTime;

    /**
     * 聚划算活动的结束时间
     */
    private long onlineEndTime;

    /**
     * 限购数量
     */
    private long limitCount;
    /**
     * 已购买个数
     */
    private long soldCount;

    /**
     * 商品状态<br>
     * JHS_ITEM_STATUS_WAIT_FOR_START，等待开始<br>
     * JHS_ITEM_STATUS_AVAIL_BUY，可购买<br>
     * JHS_ITEM_STATUS_EXIST_HOLDER, 卖光了，等待其他人出售<br>
     * JHS_ITEM_STATUS_SOLD_OUT, 已售罄<br>
     * JHS_ITEM_STATUS_END, 结束了<br>
     */
    private int status;

    /**
     * 是否包邮
     */
    private int payPostage;

    /**
     * 聚划算描述
     */
    private String statusTitle;

    /**
     * Every field except status is read with opt*, so a missing key leaves 0 or an empty string. A
     * null object leaves all fields at their defaults, which puts status at 0, the same value as
     * JHS_ITEM_STATUS_WAIT_FOR_START.
     */
    public TMJhsInfo(JSONObject obj) throws JSONException {
        if (obj != null) {
            activityPrice = obj.optLong("activityPrice");
            groupId = obj.optLong("groupId");
            onlineStartTime = obj.optLong("onlineStartTime");
            onlineEndTime = obj.optLong("onlineEndTime");
            limitCount = obj.optLong("limitNum");
            soldCount = obj.optLong("soldCount");
            // status is the only required key: getInt throws JSONException when it is absent or
            // not numeric, and the whole constructor fails.
            status = obj.getInt("status");
            payPostage = obj.optInt("payPostage");
            statusTitle = obj.optString("statusTitle");
        }
    }

    /**
     * Returns an empty map, never null, for a null or empty object. Each name is parsed as a long
     * key, so "123" maps to 123L.
     */
    public static HashMap<Long, TMJhsInfo> createMapWithJSON(JSONObject obj) {
        HashMap<Long, TMJhsInfo> jhsMap = new HashMap<Long, TMJhsInfo>();
        if (obj != null && obj.length() > 0) {
            JSONArray jhsArray = obj.names();
            String itemId = null;
            try {
                for (int i = 0; i < jhsArray.length(); i++) {
                    itemId = jhsArray.getString(i);
                    if (!TextUtils.isEmpty(itemId)) {
                        // A value that is not an object makes optJSONObject return null, which
                        // still produces an entry with default fields.
                        jhsMap.put(Long.parseLong(itemId),
                                new TMJhsInfo(obj.optJSONObject(itemId)));
                    }
                }
            } catch (JSONException e) {
                // Both catches sit outside the loop, so the first bad key or missing status stops
                // the walk. Entries already put stay in the returned map, and the remaining keys
                // are dropped.
                e.printStackTrace();
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
        return jhsMap;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public long getActivityPrice() {
        return activityPrice;
    }

    public int getStatus() {
        return status;
    }

    public long getLimitCount() {
        return limitCount;
    }
}
