/*
 * The "delivery" section of an item: where the item is sent to (the buyer's delivery address, with
 * its area id) and where it is sent from.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDeliveryInfo extends DataBase {

    private DeliveryAddress deliveryAddress;
    private String from;

    /**
     * deliveryAddress stays null when the section has no "deliveryAddress" object.
     */
    public TMDeliveryInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        from = json.optString("from");
        JSONObject address = json.optJSONObject("deliveryAddress");
        if (address != null) {
            deliveryAddress = new DeliveryAddress(address);
        }
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public JSONObject toJSONData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("from", getNoneNullString(from));
            if (deliveryAddress != null) {
                obj.put("deliveryAddress", deliveryAddress.toJSONData());
            }
        } catch (JSONException e) {
            return null;
        }
        return obj;
    }

    /**
     * The address the item is delivered to: its area (division) id and its readable name.
     */
    public static class DeliveryAddress {
        private long areaId;
        private String areaName;

        public DeliveryAddress(JSONObject json) {
            areaId = json.optLong("areaId");
            areaName = json.optString("areaName");
        }

        public long getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        JSONObject toJSONData() throws JSONException {
            JSONObject obj = new JSONObject();
            obj.put("areaId", areaId);
            obj.put("areaName", areaName == null ? "" : areaName);
            return obj;
        }
    }
}
