/*
 * Models a single recommended product read from JSON, with price, title, picture, tracking
 * strings, page parameters, flag and sales. createWithJSONArray passes each array slot through the
 * constructor. getCloneItem makes a partial copy of an item.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonDataModel;
import unnamed.JsonParamUtils;

public class TMNewRecommendItem extends JsonDataModel {
	public long itemId;
	public String price;
	public String title;
	public String pic;// 图片地址
	public int imageType;
	public int entityType;
	public boolean hasSku;
	public String acm = "";
	public String scm = "";
	public Map<String, String> pageParam;
	public int _pos_ = 0;
	public String url;
	public String icon;
	public int flag;
	public long sales;

	public TMNewRecommendItem() {

	}

	public TMNewRecommendItem(JSONObject itemObj) {
		if (itemObj != null) {
			this.itemId = itemObj.optLong("itemId");
			this.price = itemObj.optString("price");
			this.title = itemObj.optString("title");
			// The picture comes from "pics" and falls back to "image" when that key is missing or
			// empty.
			this.pic = itemObj.optString("pics");
			if (TextUtils.isEmpty(pic)) {
				this.pic = itemObj.optString("image");
			}
			this.pageParam = JsonParamUtils.parseJsonToMap(itemObj
					.optString("pageParam"));
			this.imageType = itemObj.optInt("imageType", 0);
			this.entityType = itemObj.optInt("entityType", 0);
			this.hasSku = itemObj.optBoolean("hasSku");
			this._pos_ = itemObj.optInt("_pos_", 0);
			this.acm = itemObj.optString("acm");
			this.scm = itemObj.optString("scm");
			this.url = itemObj.optString("url");
			this.icon = itemObj.optString("icon");
			this.imageType = itemObj.optInt("imageType", 0);
			flag = itemObj.optInt("flag", 0);
			sales = itemObj.optLong("sales");
		}
	}

	public static ArrayList<TMNewRecommendItem> createWithJSONArray(
			JSONArray itemArr) {
		ArrayList<TMNewRecommendItem> recommendItemList = new ArrayList<TMNewRecommendItem>();

		if (itemArr != null) {
			for (int i = 0; i < itemArr.length(); i++) {
				// A non-object slot reaches the constructor as null and gives an item with default
				// fields, so the list length always equals the array length.
				TMNewRecommendItem item = new TMNewRecommendItem(
						itemArr.optJSONObject(i));
				recommendItemList.add(item);
			}
		}

		return recommendItemList;
	}

	/**
	 * Copies only id, title, price, picture, tracking strings, page parameters, sales and flag. In
	 * the copy, url, icon, both type fields, hasSku and position keep their defaults.
	 */
	public TMNewRecommendItem getCloneItem() {
		TMNewRecommendItem target = new TMNewRecommendItem();
		target.itemId = this.itemId;
		target.title = this.title;
		target.price = this.price;
		target.pic = this.pic;
		target.scm = this.scm;
		target.acm = this.acm;
		// The map reference is assigned, not copied, so a change to it shows in both items.
		target.pageParam = this.pageParam;
		target.sales = this.sales;
		target.flag = this.flag;
		return target;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
}
