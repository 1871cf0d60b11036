/*
 * Holds the monthly sales count from the "monthlySales" key. It stays 0 when json is null or the
 * key is missing or not numeric.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMSellCount extends DataBase {
	private long monthlySales;
	
	public TMSellCount(JSONObject json) {
		if (json!=null) {
			monthlySales = json.optLong("monthlySales");
		}
	}

	public long getMonthlySales() {
		return monthlySales;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}
}
