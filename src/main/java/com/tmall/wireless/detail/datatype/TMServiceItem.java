/*
 * Models one value-added service and its selectable service SKUs, parsed from JSON.
 * createMapWithJSON turns a JSON object keyed by numeric ids into a map of these items. Each item
 * builds its SKU list through TMServiceSku.createWithJSONArray, and getSku and getSkuName then
 * look up SKUs in that list by id.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMServiceItem extends DataBase {

	private long serviceId;
	private long id;
	private String name;
	private String desc;
	private boolean multiSelect;
	private boolean notShowZeng;
	private ArrayList<TMServiceSku> skus;
	private boolean autoSelected;
	
	public TMServiceItem(JSONObject json) {
		if (json!=null) {
			serviceId = json.optLong("serviceId");
			id = json.optLong("id");
			name = json.optString("name");
			desc = json.optString("desc");
			multiSelect = json.optBoolean("multiSelect", false);
			notShowZeng = json.optBoolean("notShowZeng", false);
			skus = TMServiceSku.createWithJSONArray(json.optJSONArray("serviceSkus"));
			autoSelected = json.optBoolean("autoSelect", false);
		}
	}
	/**
	 * Empty names are skipped, and the returned map is never null. A key that fails
	 * Long.parseLong, such as "abc", throws NumberFormatException and ends the loop. Entries added
	 * before that key stay in the map, and the remaining keys are dropped.
	 */
	public static HashMap<Long,TMServiceItem> createMapWithJSON(JSONObject json){
		HashMap<Long,TMServiceItem> map = new HashMap<Long,TMServiceItem>();
		if (json!=null && json.length()>0) {
			JSONArray array = json.names();
			String name;
			try {
				for (int i=0; i<array.length(); i++) {
					name = array.getString(i);
					if (!TextUtils.isEmpty(name)) {
						map.put(Long.parseLong(name), new TMServiceItem(json.optJSONObject(name)));
					}
				}
			} catch (JSONException e) {
				//格式不对，需用try
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	public boolean isAutoSelected() {
		return autoSelected;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getSkuName(long id) {
		if (skus!=null) {
			// Scans the list in order and returns the first SKU with a matching id. A SKU built
			// from a non-object array entry has id 0 and a null name, so it can match a lookup for
			// 0.
			for (TMServiceSku sku : skus) {
				if (sku.getId()==id) {
					return sku.getName();
				}
			}
		}
		return null;
	}
	public TMServiceSku getSku(long id) {
		if (skus!=null) {
			for (TMServiceSku sku : skus) {
				if (sku.getId()==id) {
					return sku;
				}
			}
		}
		return null;
	}
}
