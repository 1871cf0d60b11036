/*
 * Holds one SKU: its id, its property path string, and an activity deal price read from the
 * "secKillPrice" key.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuItem extends DataBase {

	private String propPath;
	private long seckillPrice;// 活动成交价
	private long id;
	
	public TMSkuItem(JSONObject json) {
		if (json!=null) {
			id = json.optLong("id");
			propPath = json.optString("propPath");
			seckillPrice = json.optLong("secKillPrice");
		}
	}
	/**
	 * Always returns a list, which is empty for null or empty input. A non-object entry yields a
	 * SKU with id 0, a null propPath and a price of 0.
	 */
	public static ArrayList<TMSkuItem> createWithJSONArray(JSONArray array){
		ArrayList<TMSkuItem> list = new ArrayList<TMSkuItem>();
		if (array!=null && array.length()>0) {
			for (int i=0; i<array.length(); i++) {
				list.add(new TMSkuItem(array.optJSONObject(i)));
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
	public String getPropPath() {
		return propPath;
	}
	public long getSeckillPrice() {
		return seckillPrice;
	}
}
