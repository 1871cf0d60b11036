/*
 * Holds the price of one service SKU and the id of the service it belongs to. createMapWithJSON
 * builds a map keyed by SKU id and stamps each entry with the caller's serviceId. isFree combines
 * the JSON flag with a check for a negative price.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMServiceSkuPrice extends DataBase {

	public long skuId;
	public long serviceId;
	public String price;
	private boolean isFree;
	
	public TMServiceSkuPrice() {
	}
	public TMServiceSkuPrice(JSONObject json) {
		if (json!=null) {
			skuId = json.optLong("id");
			isFree = json.optBoolean("isFree", false);
			price = json.optString("price");
		}
	}
	public static HashMap<Long,TMServiceSkuPrice> createMapWithJSON(JSONObject json, long serviceId){
		HashMap<Long,TMServiceSkuPrice> map = new HashMap<Long,TMServiceSkuPrice>();
		if (json!=null && json.length()>0) {
			JSONArray array = json.names();
			String name;
			try {
				for (int i=0; i<array.length(); i++) {
					name = array.getString(i);
					if (!TextUtils.isEmpty(name)) {
						TMServiceSkuPrice sku = new TMServiceSkuPrice(json.optJSONObject(name));
						// The parsed JSON carries no service id, so the owning service's id is set
						// here.
						sku.serviceId = serviceId;
						map.put(Long.parseLong(name), sku);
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
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	public boolean isFree() {
		boolean res = false;
		// The result is free when the flag is set or the price parses as a negative number. For
		// example, "-1" gives true, and "12.50" gives false unless isFree is set. An empty or
		// non-numeric price leaves only the flag to decide.
		if (!TextUtils.isEmpty(price)) {
			try {
				//价格数据可能不是数字，此时解析就会抛出异常，需要try 来解决
				res = Double.parseDouble(price)<0;
			} catch (NumberFormatException e) {
			}
		}
		return res | isFree;
	}
	public void setFree(boolean free) {
		isFree = free;
	}
}
