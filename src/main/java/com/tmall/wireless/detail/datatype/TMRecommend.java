/*
 * Parses a recommendation block: its grid size, its recommended items, click tracking values acm
 * and scm, link text and URL, a title flag and a hint text. The acm and scm values are taken first
 * from the parsed ctrClickParam map and fall back to top-level keys of the same name.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.DataBase;
import unnamed.StringUtils7;

public class TMRecommend extends DataBase {

    private String acm;
    private String scm;
    private Map<String, String> ctrClickParam;
    private int itemRecRows;
    private int numPerRow;
    private int type;
    private String linkText;
    private String linkUrl;
    private boolean dontShowTitle;
    private String hintText;
    
    private ArrayList<TMRecommendItem> items;

    public TMRecommend(JSONObject obj) {
        if (obj != null) {
            // Missing grid values default to 1 row of 3 items.
            itemRecRows = obj.optInt("itemRecRows", 1);
            numPerRow = obj.optInt("numPerRow", 3);
            // Items are built by TMRecommendItem.createWithJSONArray, which always returns a list.
            items = TMRecommendItem.createWithJSONArray(obj.optJSONArray("items"));
            ctrClickParam = StringUtils7.parseParams(obj.optString("ctrClickParam"));
            // Values inside ctrClickParam take precedence. The top-level keys below are read only
            // when the map lacks them or holds an empty value.
            if(ctrClickParam != null && ctrClickParam.size() > 0) {
                if(ctrClickParam.containsKey("scm")) {
                    scm = ctrClickParam.get("scm");
                }
                if(ctrClickParam.containsKey("acm")) {
                    acm = ctrClickParam.get("acm");
                }
            }
            
            // If neither source has acm, optString leaves an empty string here, not null.
            if(TextUtils.isEmpty(acm)) {
                acm = obj.optString("acm");
            }
            
            if(TextUtils.isEmpty(scm)) {
                scm = obj.optString("scm");
            }
            type = obj.optInt("type",0);
            // These defaults make missing text fields empty strings and leave the title shown.
            linkText = obj.optString("linkText","");
            linkUrl = obj.optString("linkUrl","");
            dontShowTitle = obj.optBoolean("dontShowTitle",false);
            hintText = obj.optString("hintText", "");
        }
    }

    public String getAcm() {
        return acm;
    }
    
    public String getScm() {
        return scm;
    }
    
    public Map<String, String> getCtrClickParam() {
        return ctrClickParam;
    }
    
    public int getItemRecRows() {
        return itemRecRows;
    }

    public ArrayList<TMRecommendItem> getItems() {
        return items;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public int getNumPerRow() {
        return numPerRow;
    }
    
    public String getLinkText(){
    	return linkText;
    }
    
    public String getLinkUrl(){
    	return linkUrl;
    }
    

	/**
	 * @return type
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return dontShowTitle
	 */
	public boolean isDontShowTitle() {
		return dontShowTitle;
	}
	
	/**
	 * @return hintText
	 */
	public String getHintText() {
		return hintText;
	}
}
