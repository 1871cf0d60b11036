/*
 * Parses a JSON block into pledge text, an enable flag, description and activation URLs, and a
 * list of TMDetailProgressivePeriod entries built from the period array in array order.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetailProgressive extends DataBase {
    
    private String pledge;
    
    private boolean enable;
    
    private String desURL;
    
    private String activateURL;
    
    private List<TMDetailProgressivePeriod> periods;
    
    public TMDetailProgressive(JSONObject obj) {
        super();
        if (obj != null) {
            // The list exists only when obj is non-null, so getPeriods returns null for a null obj
            // and an empty list when period is missing.
            periods = new ArrayList<TMDetailProgressivePeriod>();
            pledge = obj.optString("pledge");
            enable = obj.optBoolean("enable", false);
            desURL = obj.optString("descUrl");
            activateURL = obj.optString("activateUrl");
            
            JSONArray jarry = obj.optJSONArray("period");
            if (jarry != null) {
                for (int i = 0; i < jarry.length(); i++) {
                    // A non-object element still adds a period: it is passed as null and that
                    // period keeps null count and ratio.
                    JSONObject jo = jarry.optJSONObject(i);
                    TMDetailProgressivePeriod jpp = new TMDetailProgressivePeriod(jo);
                    periods.add(jpp);
                }
            }
        }
    }
    
    public String getDesURL() {
        return desURL;
    }
    
    public String getActivateURL() {
        return activateURL;
    }
    
    public boolean isEnable() {
        return enable;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
    public List<TMDetailProgressivePeriod> getPeriods() {
        return periods;
    }
}
