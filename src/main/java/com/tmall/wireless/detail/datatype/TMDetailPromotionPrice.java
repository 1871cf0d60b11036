/*
 * Parses one promotion price from JSON into flags, texts, a status code, a send list and start,
 * end and limit values; createWithJSONArray turns a JSON array into a list of these. The inSuggest
 * flag is not read from JSON and changes only through its setter.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailPromotionPrice extends DataBase {
    private boolean inSuggest = false;

    private boolean isUnloginShopVip;
    private boolean isUnloginTbvip;
    private boolean isLimitProm;
    private boolean isStart;
    private boolean isTfCartSupport;
    private boolean isTmallCartSupport;
    private boolean isPostageFree;

    private String type;
    private String price;
    private String promText;
    private String promType;
    /**
     * Public and compared with the STATUS_ constants; a missing key reads as 0, which matches none
     * of them.
     */
    public int status;
    private String add;
    private String limitedAmount;
    private String limitTime;

    private String[] sendList;
    private String gift;

    private long startTime;
    
    private long endTime;
    
    /**
     * Read from amountPromLimit, not from a key named store.
     */
    private long store; //最大可购买库存
    
    public static final int STATUS_WARM_UP      =   1;
    
    public static final int STATUS_IN_PROGRESS  =   2;
    
    public static final int STATUS_END          =   3;

    public TMDetailPromotionPrice(JSONObject obj) {
        super();

        if (obj != null) {
            isUnloginShopVip = obj.optBoolean("isUnloginShopVip", false);
            isUnloginTbvip = obj.optBoolean("isUnloginTbvip", false);
            isLimitProm = obj.optBoolean("isLimitProm", false);
            isStart = obj.optBoolean("isStart", false);
            isTfCartSupport = obj.optBoolean("isTfCartSupport", false);
            isTmallCartSupport = obj.optBoolean("isTmallCartSupport", false);

            isPostageFree = obj.optBoolean("isPostageFree", false);
            type = obj.optString("type");
            price = obj.optString("price");
            promText = obj.optString("promText");
            promType = obj.optString("promType");
            status = obj.optInt("status");
            add = obj.optString("add");
            limitedAmount = obj.optString("limitedAmount");
            limitTime = obj.optString("limitTime");

            JSONArray arr = obj.optJSONArray("sendList");
            // sendList stays null when the array is missing or empty, never a zero-length array.
            if (arr != null && arr.length() > 0) {
                sendList = new String[arr.length()];
                for (int i = 0; i < arr.length(); ++i) {
                    sendList[i] = arr.optString(i);
                }
            }

            gift = obj.optString("gift");

            // optLong gives 0 for a missing startTime or endTime.
            startTime = obj.optLong("startTime");
            endTime = obj.optLong("endTime");
            // 最大可购买库存
            store = obj.optLong("amountPromLimit");
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Always returns a list, empty for a null or empty array.
     */
    public static ArrayList<TMDetailPromotionPrice> createWithJSONArray(JSONArray arr) {
        ArrayList<TMDetailPromotionPrice> list = new ArrayList<TMDetailPromotionPrice>();

        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); ++i) {
                // optJSONObject gives null for a non-object element, and the constructor then
                // keeps all defaults: false flags, null strings, status 0 and zero times; such
                // entries are still added, so the list length equals the array length.
                TMDetailPromotionPrice promPirce = new TMDetailPromotionPrice(arr.optJSONObject(i));
                list.add(promPirce);
            }
        }

        return list;
    }

    public boolean isUnloginShopVip() {
        return isUnloginShopVip;
    }

    public boolean isStart() {
        return isStart;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getPromType() {
        return promType;
    }

    public String getAdd() {
        return add;
    }
    
    public String getlimitedAmount() {
        return limitedAmount;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStore() {
        return store;
    }

    public void setInSuggest(boolean inSuggest) {
        this.inSuggest = inSuggest;
    }

    public boolean isInSuggest() {
        return this.inSuggest;
    }
}
