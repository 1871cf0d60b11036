/*
 * Describes which services are offered and at what price. createMapWithJSON maps each numeric key
 * to a list built by createWithJSONArray. Each item passes its own id to
 * TMServiceSkuPrice.createMapWithJSON, so every price entry records the service it belongs to.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuServiceItem extends DataBase {

	private long id; //服务id
	private boolean isFree; //是否免费
	private String defaultPrice; // 默认定价
	private HashMap<Long,TMServiceSkuPrice> price; // 服务规格定价
	
	public TMSkuServiceItem(JSONObject json) {
		if (json!=null) {
			id = json.optLong("id");
			isFree = json.optBoolean("isFree", false);
			defaultPrice = json.optString("price");
			// For {"id":7,"serviceSkuPrices":{"31":{"price":"-1"}}}, the map gets key 31 with
			// serviceId 7, and isFree() returns true for that entry. The entry's skuId comes from
			// its own "id" field, so here it stays 0.
			price = TMServiceSkuPrice.createMapWithJSON(json.optJSONObject("serviceSkuPrices"),id);
		}
	}
	public static HashMap<Long,ArrayList<TMSkuServiceItem>> createMapWithJSON(JSONObject json){
		HashMap<Long,ArrayList<TMSkuServiceItem>> map = new HashMap<Long,ArrayList<TMSkuServiceItem>>();
		if (json!=null && json.length()>0) {
			JSONArray array = json.names();
			String name;
			try {
				for (int i=0; i<array.length(); i++) {
					name = array.getString(i);
					if (!TextUtils.isEmpty(name)) {
						map.put(Long.parseLong(name), createWithJSONArray(json.optJSONArray(name)));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return map;
	}
	/**
	 * Returns an empty list for null or empty input. Non-object entries become items with id 0 and
	 * a null price map.
	 */
	public static ArrayList<TMSkuServiceItem> createWithJSONArray(JSONArray json){
		ArrayList<TMSkuServiceItem> list = new ArrayList<TMSkuServiceItem>();
		if (json!=null) {
			for (int i=0; i<json.length(); i++) {
				list.add(new TMSkuServiceItem(json.optJSONObject(i)));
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
	public HashMap<Long,TMServiceSkuPrice> getPrice() {
		return price;
	}
}
