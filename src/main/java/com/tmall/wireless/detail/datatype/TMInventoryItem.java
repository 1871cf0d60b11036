/*
 * Holds one SKU's inventory type and quantity. createMapWithJSON builds the Long-keyed map that
 * TMInventoryInfo uses, from an object whose keys are SKU ids.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMInventoryItem extends DataBase {

    private int  type;
    private long quantity;

    public TMInventoryItem(JSONObject json) {
        if (json == null) {
            return;
        }

        type = json.optInt("type");
        quantity = json.optLong("quantity");
    }

    /**
     * Returns an empty map for a null or empty json, never null. A value that is not an object
     * still gets an entry, with type and quantity 0, because the constructor returns early on
     * null.
     */
    public static HashMap<Long, TMInventoryItem> createMapWithJSON(JSONObject json) {
        HashMap<Long, TMInventoryItem> result = new HashMap<Long, TMInventoryItem>();

        if (json == null || json.length() <= 0) {
            return result;
        }

        // Both exceptions are caught outside the loop. A non-numeric key stops parsing there,
        // keeping only the entries put before it in names() order. Empty key names are skipped.
        try {
            JSONArray array = json.names();
            for (int i = 0; i< array.length(); i++) {
                String str = array.getString(i);
                if (!TextUtils.isEmpty(str)) {
                    result.put(Long.parseLong(str), new TMInventoryItem(json.optJSONObject(str)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public int getType() {
        return type;
    }

    public long getQuantity() {
        return quantity;
    }
}
