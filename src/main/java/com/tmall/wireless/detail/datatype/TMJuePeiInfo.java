/*
 * Parses the "currentCombo" object into a bundle price, a web URL and a list of bundle entries.
 * Each entry under "items" becomes one TMJuePeiItem, in the order the object's keys are iterated.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMJuePeiInfo extends DataBase {
    
    private double    taoCanPrice = 0;
    
    private ArrayList<TMJuePeiItem> itemsList;
    
    private String skuUrl;
    
    /**
     * itemsList is created before the null check, so getItemsList returns an empty list rather
     * than null when jsonObj is null.
     */
    public TMJuePeiInfo(JSONObject jsonObj) throws JSONException {
        itemsList = new ArrayList<TMJuePeiItem>();
        JSONObject currentCombo = jsonObj != null ? jsonObj.optJSONObject("currentCombo") : null;
        if(currentCombo != null) {
            taoCanPrice = currentCombo.optDouble("reservePrice", 0);
            skuUrl      = currentCombo.optString("tmalAppH5Url");
            
            JSONObject objItems = currentCombo.optJSONObject("items");
            if(objItems == null) {
                objItems = new JSONObject();
            }
            // The keys of "items" are only used to reach each entry. Their text is not stored, and
            // list order follows the iterator.
            Iterator<String> iter = objItems.keys();
            while(iter.hasNext()) {
                String key = iter.next();
                JSONObject objitem = objItems.optJSONObject(key);
                TMJuePeiItem item = new TMJuePeiItem();
                // A missing "disabled" flag counts as disabled, because the default passed here is
                // true.
                item.disable = objitem.optBoolean("disabled",true);
                // pictUrl and price are read with get*, so a missing key throws JSONException and
                // aborts the whole constructor.
                item.itemPicUrl = objitem.getString("pictUrl");
                item.itemPrice = objitem.getDouble("price");
                itemsList.add(item);
            }

        }
    }

    public double getTaoCanPrice() {
        return taoCanPrice;
    }

    public void setTaoCanPrice(long taoCanPrice) {
        this.taoCanPrice = taoCanPrice;
    }

    public String getskuUrl() {
        return skuUrl;
    }

    public ArrayList<TMJuePeiItem> getItemsList() {
        return itemsList;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    
    
}
