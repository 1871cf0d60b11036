/*
 * Holds a purchase restriction: the limits on pieces and on times, what the user has left of each,
 * and a restriction type meant to match the TYPE_ constants. createMapWithJSON builds one
 * restriction per key and keeps each key as the given string, without parsing it to a number.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMSkuRestriction extends DataBase {

	/** 用户实际限购多少件 */
	private long limitAmount;
	/** 用户实际限购多少次 */
	private int limitTimes;
	/** 用户实际还可以购买的件数 */
	private long remainAmount;
	/** 用户实际还可以购买的次数 */
	private int remainTimes;
	/** 限购类型 */
	private int type;
	/** 无须激活码 */
	public static final int TYPE_JSH_WITHOUT_KEY = 1;
	/** 需要激活码 */
	public static final int TYPE_JSH_NEED_KEY = 2;
	/** 预售 */
	public static final int TYPE_PRESALE = 3;
	/** 会员 */
	public static final int TYPE_USER = 4;
	/** 普通非限购 */
	public static final int TYPE_NORMAL = 5;
	/** 超市 */
	public static final int TYPE_SUPERMARKET = 6;
	
	public TMSkuRestriction(JSONObject json) {
		if (json!=null) {
			remainAmount = json.optLong("remainAmount");
			limitAmount = json.optLong("limitAmount");
			limitTimes = json.optInt("limitTimes");
			remainTimes = json.optInt("remainTimes");
			// type is 0 when the key is missing, and 0 matches none of the TYPE_ constants, which
			// run from 1 to 6.
			type = json.optInt("type");
		}
	}
	/**
	 * Empty names are skipped. A value that isn't an object still maps to a restriction whose
	 * counts are all 0.
	 */
	public static HashMap<String,TMSkuRestriction> createMapWithJSON(JSONObject json){
		HashMap<String,TMSkuRestriction> map = new HashMap<String,TMSkuRestriction>();
		if (json!=null && json.length()>0) {
			JSONArray array = json.names();
			String name;
			try {
				for (int i=0; i<array.length(); i++) {
					name = array.getString(i);
					if (!TextUtils.isEmpty(name)) {
						map.put(name, new TMSkuRestriction(json.optJSONObject(name)));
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
	public long getRemainAmount() {
		return remainAmount;
	}
	public long getLimitAmount() {
		return limitAmount;
	}
	/**
	 * remainTimes and limitTimes are stored as int and widened to long by these getters.
	 */
	public long getRemainTimes() {
		return remainTimes;
	}
	public long getLimitTimes() {
		return limitTimes;
	}
	public int getType() {
		return type;
	}
}
