/*
 * Wraps the sku restriction map parsed by TMSkuRestriction.createMapWithJSON from
 * "skuRestrictionMap". getDefaultRestriction returns the entry stored under "def".
 */
package com.tmall.wireless.detail.datatype;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMRestriction extends DataBase {
    private HashMap<String, TMSkuRestriction> skuRestrictionMap;

    /**
     * With a null object the map stays null, so getContent can return null.
     */
    public TMRestriction(JSONObject obj) {
        if (obj != null) {
        	skuRestrictionMap = TMSkuRestriction.createMapWithJSON(obj
                    .optJSONObject("skuRestrictionMap"));
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    public HashMap<String, TMSkuRestriction> getContent() {
        return skuRestrictionMap;
    }
    
    /**
     * Null-safe lookup of the "def" entry; it returns null when there is no map or no such key.
     */
    public TMSkuRestriction getDefaultRestriction(){
    	return skuRestrictionMap != null ? skuRestrictionMap.get("def") : null;
    }
}
