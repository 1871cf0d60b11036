/*
 * Holds seller and shop details read from one JSON object. The constructor copies each value once
 * with the opt* getters, so missing keys give default values instead of exceptions. The evaluation
 * list is built by TMEvaluateItem.createWithJSONArray. After that the getters and public fields
 * only hand back the stored values, and toJSONData returns null, so the object is never written
 * back to JSON.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailSellerInfo extends DataBase {

    private long userId;
    private long shopId;
    private int level;

    private String nick;
    private String shopName;
    private String type;

    private ArrayList<TMEvaluateItem> items;

    private String icon;
    public String certificateIcon;

    public String fans;
    public int itemCount = 0;

    /**
     * A null json returns at once and leaves every field at its Java default: zero ids, null
     * strings, a null item list and itemCount 0.
     */
    public TMDetailSellerInfo(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }

        userId = json.optLong("userId");
        shopId = json.optLong("shopId");
        level = json.optInt("level");
        nick = json.optString("nick");
        shopName = json.optString("shopName");
        type = json.optString("type");

        // A missing or empty "evaluateItems" array gives an empty list, not null, so items is null
        // only when json itself was null.
        items = TMEvaluateItem.createWithJSONArray(json.optJSONArray("evaluateItems"));

        // The JSON key is "shopIcon", while the field and its getter are named icon.
        icon = json.optString("shopIcon");
        itemCount = json.optInt("itemCount");

        fans = json.optString("fans");
        certificateIcon = json.optString("certificateIcon");
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public long getUserId() {
        return userId;
    }

    public long getshopId() {
        return shopId;
    }

    public int getLevel() {
        return level;
    }

    public String getNick() {
        return nick;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<TMEvaluateItem> getEvaluateItems() {
        return items;
    }

}
