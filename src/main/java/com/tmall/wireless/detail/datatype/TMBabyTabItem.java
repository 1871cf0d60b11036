/*
 * Holds one tab entry read from JSON (icon address, id, name, entity type, tracking strings and
 * position), and builds a list of such entries from a JSON array, one per array slot.
 */
package com.tmall.wireless.detail.datatype;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonDataModel;

public class TMBabyTabItem extends JsonDataModel
{
	public String icon_url;
	public int id;
	public String name;
	public int entityType;
	public String acm = "";
	public String scm = "";
	public int _pos_ = 0;

	public TMBabyTabItem(){}

	public TMBabyTabItem(JSONObject json)
	{
		// With null input the fields keep their declared defaults, so acm and scm stay "" and
		// icon_url and name stay null.
		if (json == null) {
			return ;
		}
		this.icon_url = json.optString("icon_url");
		this.id = json.optInt("id", 0);
		this.name = json.optString("name");
		this.entityType = json.optInt("entityType", 0);
		this.acm = json.optString("acm");
		this.scm = json.optString("scm");
		this._pos_ = json.optInt("_pos_", 0);
	}

	public static ArrayList<TMBabyTabItem> createWithJSONArray(JSONArray jsonArray) {

		ArrayList<TMBabyTabItem> babyTabItemList = new ArrayList<TMBabyTabItem>();
		if (jsonArray == null) {
			return babyTabItemList;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			// A slot that is not an object reaches the constructor as null, so the list still gets
			// an entry for it, with default fields.
			babyTabItemList.add(new TMBabyTabItem(jsonArray.optJSONObject(i)));
		}

		return babyTabItemList;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
