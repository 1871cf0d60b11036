/*
 * Parses the same JSON shape as TMSkuServiceItem: a map from numeric keys to lists of service
 * items. It also exposes the free flag and the default price string.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuServicePriceItem extends DataBase {

	private long id; //服务id
	private boolean isFree; //是否免费
	private String defaultPrice; // 默认定价
	private HashMap<Long,TMServiceSkuPrice> price; // 服务规格定价
	
	public TMSkuServicePriceItem(JSONObject json) {
		if (json!=null) {
			id = json.optLong("id");
			isFree = json.optBoolean("isFree", false);
			defaultPrice = json.optString("price");
			// id is read before this call because it is passed in as the serviceId stamped on
			// every TMServiceSkuPrice in the map.
			price = TMServiceSkuPrice.createMapWithJSON(json.optJSONObject("serviceSkuPrices"),id);
		}
	}
	/**
	 * If a key such as "abc" fails Long.parseLong, the loop stops at that key, and entries already
	 * added are kept. A missing or non-array value under a valid key maps to an empty list.
	 */
	public static HashMap<Long,ArrayList<TMSkuServicePriceItem>> createMapWithJSON(JSONObject json){
		HashMap<Long,ArrayList<TMSkuServicePriceItem>> map = new HashMap<Long,ArrayList<TMSkuServicePriceItem>>();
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
	public static ArrayList<TMSkuServicePriceItem> createWithJSONArray(JSONArray json){
		ArrayList<TMSkuServicePriceItem> list = new ArrayList<TMSkuServicePriceItem>();
		if (json!=null) {
			for (int i=0; i<json.length(); i++) {
				list.add(new TMSkuServicePriceItem(json.optJSONObject(i)));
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
	/**
	 * Returns only the JSON flag; unlike TMServiceSkuPrice.isFree, it does not check any price
	 * string.
	 */
	public boolean isFree() {
		return isFree;
	}
	public HashMap<Long,TMServiceSkuPrice> getPrice() {
		return price;
	}

	public String getDefaultPrice() {
		return defaultPrice;
	}
	
}
