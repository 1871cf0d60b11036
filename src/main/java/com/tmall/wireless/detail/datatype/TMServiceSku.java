/*
 * Holds one service SKU (its id, name and auto-select flag) and builds lists of them from a JSON
 * array for TMServiceItem.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMServiceSku extends DataBase {

	private long id;
	private String name;
	private boolean autoSelected;
	
	public TMServiceSku(JSONObject json) {
		if (json!=null) {
			id = json.optLong("id");
			name = json.optString("name");
			autoSelected = json.optBoolean("autoSelect", false);
		}
	}
	/**
	 * Returns an empty list, never null, for a null or empty array. A non-object entry still adds
	 * a SKU with id 0 and a null name, because optJSONObject gives null for it.
	 */
	public static ArrayList<TMServiceSku> createWithJSONArray(JSONArray array){
		ArrayList<TMServiceSku> list = new ArrayList<TMServiceSku>();
		if (array!=null && array.length()>0) {
			for (int i=0; i<array.length(); i++) {
				list.add(new TMServiceSku(array.optJSONObject(i)));
			}
		}
		return list;
	}
	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public boolean isAutoSelected() {
		return autoSelected;
	}
}
