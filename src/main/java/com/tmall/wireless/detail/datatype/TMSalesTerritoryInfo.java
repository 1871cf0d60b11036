/*
 * Wraps the sales-territory part of a JSON payload: an all-enabled flag and a list of
 * TMDivisionInfo built from a JSON array.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMSalesTerritoryInfo extends DataBase {

	private ArrayList<TMDivisionInfo> divisions;
	private boolean isAllEnable;
	
	public TMSalesTerritoryInfo(JSONObject json) {
		// With a null json, divisions stays null and isAllEnable stays false, so callers of
		// getDivisions must handle null.
		if (json!=null) {
			//格式为boolean 类型
			isAllEnable = json.optBoolean("divisions", false);
			divisions = TMDivisionInfo.createWithJSONArray(json.optJSONArray("divisions"));
		}
	}
	 
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	
	public ArrayList<TMDivisionInfo> getDivisions() {
		return divisions;
	}
	
	public boolean isAllEnable(){
		return isAllEnable;
	}
}
