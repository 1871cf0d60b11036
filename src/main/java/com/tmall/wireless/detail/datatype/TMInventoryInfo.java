/*
 * Stores inventory from JSON: a type, a total quantity and per-SKU items keyed by SKU id, built by
 * TMInventoryItem.createMapWithJSON. getInventory looks up one SKU in that map.
 */
package com.tmall.wireless.detail.datatype;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMInventoryInfo extends DataBase {

    private int type;
    private long totalQuantity;
    private HashMap<Long, TMInventoryItem> items;

    public TMInventoryInfo(JSONObject json) {
        if (json == null) {
            return;
        }

        type = json.optInt("type");
        totalQuantity = json.optLong("totalQuantity");
        items = TMInventoryItem.createMapWithJSON(json.optJSONObject("skuInventoryMap"));
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    /**
     * Returns 0 when the SKU is absent, when the map is empty, or when json was null and items is
     * null. Example: with {5: quantity 3}, getInventory(5) is 3 and getInventory(6) is 0. A SKU
     * stored with quantity 0 gives the same result as a missing one.
     */
    public long getInventory(long skuId) {
        if (items != null && items.size() > 0) {
            // skuId is autoboxed to Long, which matches the map's Long keys.
            TMInventoryItem item = items.get(skuId);
            if (item != null) {
                return item.getQuantity();
            }
        }

        return 0l;
    }

    public int getType() {
        return type;
    }

    public long getTotalQuantity() {
        return totalQuantity;
    }
}
