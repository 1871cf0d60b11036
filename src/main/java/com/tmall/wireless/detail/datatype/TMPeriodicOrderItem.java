/*
 * Parses one delivery option of a periodic order: id, name, price, delivery id, number of
 * deliveries, delivery unit and per-phase prices. createWithJSONArray turns a JSON array into a
 * list of these options.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMPeriodicOrderItem extends DataBase {

    private int id;
    private String name;
    private long price;
    private int deliveryId;
    private int deliveryTimes;
    private String deliveryUnit;
    private long[] phasePrices;

    /**
     * Every value uses opt*, so missing keys become 0 or an empty string, and a null object leaves
     * all defaults.
     */
    public TMPeriodicOrderItem(JSONObject obj) {
        if (obj != null) {
            id = obj.optInt("id");
            name = obj.optString("name");
            price = obj.optLong("price");
            deliveryId = obj.optInt("deliveryId");
            deliveryTimes = obj.optInt("deliveryTimes");
            deliveryUnit = obj.optString("deliveryUnit");
            JSONArray array = obj.optJSONArray("phasePrices");
            // phasePrices stays null when the array is missing or empty; otherwise it has one slot
            // per element.
            if (array != null && array.length() > 0) {
                phasePrices = new long[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // A non-numeric element becomes 0, because optLong supplies 0 on failure.
                    phasePrices[i] = array.optLong(i);
                }
            }
        }
    }

    /**
     * Always returns a list, empty for a null array. Non-object elements still add an item, with
     * all fields at their defaults.
     */
    public static ArrayList<TMPeriodicOrderItem> createWithJSONArray(JSONArray array) {
        ArrayList<TMPeriodicOrderItem> items = new ArrayList<TMPeriodicOrderItem>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(new TMPeriodicOrderItem(array.optJSONObject(i)));
            }
        }
        return items;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryUnit() {
        return deliveryUnit;
    }

    public int getDeliveryTimes() {
        return deliveryTimes;
    }

    public long[] getPhasePrices() {
        return phasePrices;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
