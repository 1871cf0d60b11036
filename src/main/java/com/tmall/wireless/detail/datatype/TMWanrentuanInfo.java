/*
 * Holds a group-buy campaign: its status (meant to match the STATUS_ constants), price, start and
 * end times, and participant counts kept as text. It also holds two tier arrays read from
 * phaseCounts and phasePrices, a final payment, and gifts. createMapWithJSON builds one campaign
 * per numeric key.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMWanrentuanInfo extends DataBase {
	public static final int STATUS_WAIT_FOR_START = 1;// 未开始
	public static final int STATUS_IN_PERIOD = 2;// 进行中
	public static final int STATUS_END = 3;// 已结束
	private String regionPrice; // 万人团组团区间价格显示字符串
	private int status;// 万人团状态, 1表示万人团未开始, 2表示万人团已开始, 3表示万人团已经结束
	private long price; // 万人团价格
	private int type; // 万人团类型
	private long startTime; // 万人团参团开始时间
	private long endTime; // 万人团参团结束时间
	private boolean isFullPayment; // 是否全款
	private String currentUserAmount; // 用户参团人数
	private String maxAmount; // 成团人数
	private String currentAmount; // 报名人数
	private long[] phaseCounts;// 成团人数阶梯
	private long[] phasePrices;// 阶梯成团价格
	private long finalPayment; // 尾款
	private ArrayList<TMGift> gifts;

	public TMWanrentuanInfo(JSONObject json) {
		if (json != null) {
			regionPrice = json.optString("regionPrice");
			price = json.optLong("price");
			type = json.optInt("type");
			startTime = json.optLong("startTime");
			endTime = json.optLong("endTime");
			currentUserAmount = json.optString("currentUserAmount");
			maxAmount = json.optString("maxAmount");
			currentAmount = json.optString("currentAmount");
			finalPayment = json.optLong("finalPayment");
			isFullPayment = json.optBoolean("isFullPayment", false);
			// status stays 0 when the key is missing, and 0 matches none of STATUS_WAIT_FOR_START,
			// STATUS_IN_PERIOD or STATUS_END.
			status = json.optInt("status");
			JSONArray array = json.optJSONArray("phaseCounts");
			// The array is allocated only for a non-empty JSON array, so getPhaseCounts returns
			// null rather than an empty array when there are no tiers. Entries are read with
			// optInt and widened to long, so a non-numeric entry becomes 0.
			if (array != null && array.length() > 0) {
				phaseCounts = new long[array.length()];
				for (int i = 0; i < array.length(); i++) {
					phaseCounts[i] = array.optInt(i);
				}
			}
			// The local array is reused for the prices. Each tier array is sized from its own JSON
			// array, so the two lengths can differ.
			array = json.optJSONArray("phasePrices");
			if (array != null && array.length() > 0) {
				phasePrices = new long[array.length()];
				for (int i = 0; i < array.length(); i++) {
					phasePrices[i] = array.optInt(i);
				}
			}
			array = json.optJSONArray("gifts");
			// gifts stays null for a missing or empty array, so callers of getGifts must check for
			// null.
			if (array != null && array.length() > 0) {
				gifts = TMGift.createWithJSONArray(array);
			}
		}
	}

	/**
	 * A key such as "abc" stops the loop with NumberFormatException, and the entries added before
	 * it are kept. An empty name is skipped.
	 */
	public static HashMap<Long, TMWanrentuanInfo> createMapWithJSON(
			JSONObject json) {
		HashMap<Long, TMWanrentuanInfo> map = new HashMap<Long, TMWanrentuanInfo>();
		if (json != null && json.length() > 0) {
			JSONArray array = json.names();
			String name;
			try {
				for (int i = 0; i < array.length(); i++) {
					name = array.getString(i);
					if (!TextUtils.isEmpty(name)) {
						map.put(Long.parseLong(name), new TMWanrentuanInfo(
								json.optJSONObject(name)));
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

	public String getRegionPrice() {
		return regionPrice;
	}
	
	public long getPrice() {
		return price;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public boolean isFullPayment() {
		return isFullPayment;
	}

	public String getCurrentUserAmount() {
		return currentUserAmount;
	}

	public String getMaxAmount() {
		return maxAmount;
	}

	public String getCurrentAmount() {
		return currentAmount;
	}

	public long[] getPhaseCounts() {
		return phaseCounts;
	}

	public long[] getPhasePrices() {
		return phasePrices;
	}

	public long getFinalPayment() {
		return finalPayment;
	}

	public ArrayList<TMGift> getGifts() {
		return gifts;
	}
}
