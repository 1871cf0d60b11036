/*
 * Holds supermarket packaging data: a unit count, a weight label kept as text, and a tpId string.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSuperMarket extends DataBase {

	private int unitCount;
	private String weight;
	public String tpId;

	/**
	 * A null json leaves unitCount at 0 and both strings null.
	 */
	public TMSuperMarket(JSONObject json) throws JSONException {
		if (json != null) {
			// 整数
			unitCount = json.optInt("unitCount");
			// 格式为String 类型； 示例：1千克，550克/箱
			weight = json.optString("weight");
			tpId = json.optString("tpId");
		}
	}

	public int getUnitCount() {
		return unitCount;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
