/*
 * Collects a product's SKU data: the SKU items from "skus", the property groups from "props" built
 * by TMProps, and a flag telling whether property values are shown as pictures.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuInfo extends DataBase {

	private ArrayList<TMProps> props;
	private ArrayList<TMSkuItem> items;
	public boolean usePicAsProperty = false;
	
	public TMSkuInfo(JSONObject json) throws JSONException {
		// A null json leaves both lists null and usePicAsProperty false.
		if (json!=null) {
			items = TMSkuItem.createWithJSONArray(json.optJSONArray("skus"));
			props = TMProps.createWithJSONArray(json.optJSONArray("props"));
			usePicAsProperty = json.optBoolean("usePicAsProperty");
		}
	}
	public ArrayList<TMProps> getProps() {
		return props;
	}
	public ArrayList<TMSkuItem> getSkuItems() {
		return items;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
