/*
 * Parses one buyer review from JSON: the reviewer, text, date, reply, SKU, rating images and a
 * structured yes/no rating map. It also reads a days label, a delivery destination and an optional
 * store. A nested "appendComment" object, when present, becomes an AppendComment that holds the
 * follow-up text, days, reply and images. createWithJSONArray builds a list of reviews from an
 * array.
 */
package com.tmall.wireless.detail.datatype.rate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonDataModel;

public class TMCommentItem extends JsonDataModel {
	public long id;
	public String displayUserNick;
	private long displayUserNumId; // 用户id
	private String displayUserLink;
	private String cmsSource;
	private String displayRatePic;
	public int displayRateSum;
	private long dsr;
	public String rateContent;// 评论内容
	public String rateDate;
	public String reply;
	public String auctionSku;
	public int tamllSweetLevel;
	private String tmallSweetPic;

	// 头像与评论图片
	public String avatarUrl;
	public String[] pics;

	// 追加评论实体对象
	public TMCommentItem.AppendComment appendComment;

	// 门店信息
	public String localShopUrl;// 门店的URL
	public String localShopName;// 门店的名称

	// 结构化评价：几天后评价、收货地、各项选择
	public String daysLabel;
	public String logisticDestination;
	public Map<String, Boolean> structuredRateItemMap;

	/**
	 * 实例化一条评论
	 */
	public TMCommentItem(JSONObject json) {
		// With null input no field is assigned, so every field stays null or zero.
		if (null != json) {
			// 追加评论
			if (null != json.optJSONObject("appendComment")) {
				// AppendComment is an inner class, so it is built with this review as its
				// enclosing instance.
				appendComment = new TMCommentItem.AppendComment(
						json.optJSONObject("appendComment"));
			}
			auctionSku = json.optString("auctionSku", "");
			cmsSource = json.optString("cmsSource", "");
			displayRatePic = json.optString("displayRatePic", "");
			displayRateSum = json.optInt("displayRateSum", 0);
			displayUserLink = json.optString("displayUserLink", "");
			displayUserNick = json.optString("displayUserNick", "");
			displayUserNumId = json.optLong("displayUserNumId", 0);
			dsr = json.optLong("dsr", 0);
			id = json.optLong("id", 0);
			rateContent = json.optString("rateContent", "");
			rateDate = json.optString("rateDate", "");
			reply = json.optString("reply", "");
			tamllSweetLevel = json.optInt("tamllSweetLevel", 0);
			tmallSweetPic = json.optString("tmallSweetPic", "");
			daysLabel = json.optString("daysLabel", "");
			logisticDestination = json.optString("logisticDestination", "");
			JSONObject structuredJso = json.optJSONObject("structuredRateItemMap");
			if (structuredJso != null) {
				// A LinkedHashMap keeps the keys in the order the JSON iterator returns them. A
				// value that optBoolean cannot read as a boolean is stored as false.
				structuredRateItemMap = new LinkedHashMap<String, Boolean>();
				for (Iterator<String> keys = structuredJso.keys(); keys.hasNext();) {
					String key = keys.next();
					structuredRateItemMap.put(key, structuredJso.optBoolean(key));
				}
			}

			// 把avatar pics封装一下
			avatarUrl = json.optString("avatar");
			JSONArray picJsa = json.optJSONArray("pics");
			if (null != picJsa) {
				// The array gets one slot per JSON entry, each filled through optString. With no
				// "pics" array, pics stays null rather than empty.
				pics = new String[picJsa.length()];
				for (int i = 0, len = picJsa.length(); i < len; ++i) {
					pics[i] = picJsa.optString(i);
				}
			}

			// 处理门店参数poi的url和name
			if (json.has("poi")) {
				// When "poi" exists but is not an object, the store name and URL stay null.
				JSONObject poiJso = json.optJSONObject("poi");
				if (poiJso != null) {
					localShopName = poiJso.optString("storeName");
					localShopUrl = poiJso.optString("storeUrl");
				}
			}
		}
	}

	/**
	 * 通过JSONArray创建评论项列表, JSONArray为空时返回null
	 */
	public static ArrayList<TMCommentItem> createWithJSONArray(JSONArray json) {
		// Entries that are not objects are skipped, so the result can be shorter than the array.
		// For example, an array of three whose second entry is a string yields two reviews.
		ArrayList<TMCommentItem> result = null;
		if (null != json) {
			result = new ArrayList<TMCommentItem>();
			JSONObject itemData = null;
			TMCommentItem item = null;
			for (int i = 0, len = json.length(); i < len; ++i) {
				itemData = json.optJSONObject(i);
				if (null != itemData) {
					item = new TMCommentItem(itemData);
					result.add(item);
				}
			}
		}
		return result;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	/**
	 * 追加评论参数实体
	 *
	 * <p>
	 * 维护一个PARAM_开头的参数名关系映射数据
	 * </p>
	 */
	public class AppendComment extends JsonDataModel {
		// append评论相关的参数字段
		public static final String PARAM_COMMENT_ID = "commentId";
		public static final String PARAM_COMMENT_TIME = "commentTime";
		public static final String PARAM_CONTENT = "content";
		public static final String PARAM_DAYS = "days";
		public static final String PARAM_REPLY = "reply";
		public String[] pics;

		private long commentId;
		private String commentTime;
		public String content;
		public long days;
		public String reply;

		/**
		 * Missing keys leave commentId and days at 0 and the strings at "". pics stays null unless
		 * a "pics" array is present, and then it gets one entry per slot.
		 */
		public AppendComment(JSONObject json) {
			if (null != json) {
				commentId = json.optLong(PARAM_COMMENT_ID, 0);
				commentTime = json.optString(PARAM_COMMENT_TIME, "");
				content = json.optString(PARAM_CONTENT, "");
				days = json.optLong(PARAM_DAYS, 0);
				reply = json.optString(PARAM_REPLY, "");
				JSONArray ja = json.optJSONArray("pics");
				if (ja != null) {
					pics = new String[ja.length()];
					for (int i = 0; i < ja.length(); i++) {
						pics[i] = ja.optString(i);
					}
				}
			}
		}

		@Override
		public JSONObject toJSONData() {
			return null;
		}
	}
}
