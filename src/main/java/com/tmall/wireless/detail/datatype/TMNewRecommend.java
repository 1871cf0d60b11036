/*
 * Turns a recommendation response into a block of items plus layout, link, hint and banner
 * settings. The constructor first unwraps an optional "resultValue" object. It then reads the item
 * list from "resultList" or, when that gives nothing, from "items". It takes the acm and scm
 * tracking values from the parsed ctrClickParam map and falls back to the top-level keys.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.JsonDataModel;
import unnamed.JsonParamUtils;

public class TMNewRecommend extends JsonDataModel
{
	public ArrayList<TMNewRecommendItem> items;
	public int itemRecRows;
	public int numPerRow;
	public Map<String, String> ctrClickParam;
	public String acm;
	public String scm;
	public int type;
	public String linkUrl;
	public String linkText;
	public boolean dontShowTitle = false; // 保用原有属性，title是否显示，默认显示，为true时不显示
	public String hintText;
	public String banner_pic_url;
	public String banner_link_url;
	public String babyDetail;

	public TMNewRecommend(JSONObject jsonObj) {
		if (jsonObj != null) {
			// Both the wrapped and the bare form are accepted, and every later key is read from
			// whichever object is chosen here.
			if (jsonObj.optJSONObject("resultValue") != null) {
				jsonObj = jsonObj.optJSONObject("resultValue");
			}

			// When the layout keys are missing, the block defaults to one row of three items.
			this.itemRecRows = jsonObj.optInt("itemRecRows", 1);
			this.numPerRow = jsonObj.optInt("numPerRow", 3);
			this.items = TMNewRecommendItem
					.createWithJSONArray(jsonObj.optJSONArray("resultList"));
			if (items == null || items.size() == 0) {
				this.items = TMNewRecommendItem
						.createWithJSONArray(jsonObj.optJSONArray("items"));
			}
			this.ctrClickParam = JsonParamUtils.parseJsonToMap(jsonObj
					.optString("ctrClickParam"));

			if (ctrClickParam != null && ctrClickParam.size() > 0) {
				if (ctrClickParam.containsKey("scm")) {
					this.scm = ctrClickParam.get("scm");
				}

				if (ctrClickParam.containsKey("acm")) {
					this.acm = ctrClickParam.get("acm");
				}

			}
			// Values from the map win. The top-level "acm" or "scm" is read only when the map gave
			// none or gave an empty string, since isEmpty covers both null and "".
			if (TextUtils.isEmpty(acm)) {
				this.acm = jsonObj.optString("acm");
			}
			if (TextUtils.isEmpty(scm)) {
				this.scm = jsonObj.optString("scm");
			}

			this.type = jsonObj.optInt("type", 0);
			this.linkText = jsonObj.optString("linkText", "");
			this.linkUrl = jsonObj.optString("linkUrl", "");
			dontShowTitle = jsonObj.optBoolean("dontShowTitle", false); // 保用原有属性，title是否显示，默认显示，为true时不显示
			hintText = jsonObj.optString("hintText", "");
			babyDetail = jsonObj.optString("babyDetail", "");
			banner_pic_url = jsonObj.optString("banner_pic_url", ""); // banner的地址
			banner_link_url = jsonObj.optString("banner_link_url", "");
		}
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

}
