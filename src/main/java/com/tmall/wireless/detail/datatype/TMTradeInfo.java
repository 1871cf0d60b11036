/*
 * Holds the buy-side state of a product page: whether buying and adding to the cart are allowed,
 * and where the buy button leads (a wap URL or a guide target). It also holds an item mask, extra
 * string parameters and an alarm flag. The wap URL and the use-wap flag can be changed after
 * parsing through their setters.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMTradeInfo extends DataBase {

	/** 购物车类型 */
	private int cartType;
	/** 是否可以购买 */
	private boolean buyEnable;
	/** 是否加入购物车 */
	private boolean cartEnable;
	/** 是否去wap */
	private boolean useWap;
	/** 是否去guide */
	private boolean isGuideEnable;
	private String guideTitle;
	private String guideTarget;
	/** 去wap的地址 */
	private String wapUrl;
	/**
	 * Raw mask value from "itemMask"; this class does not interpret its bits.
	 */
	private long itemMask;
	private HashMap<String, String> param;
	private boolean showAlarm;
	
	public static final String PRE_ORER_LABEL = "preorder_label";
    public static final String PRE_ORER_URL = "preorder_url";
    
	public TMTradeInfo(JSONObject json) {
		if (json!=null) {
			cartType = json.optInt("cartType");
			cartEnable = json.optBoolean("cartEnable", false);
			buyEnable = json.optBoolean("buyEnable", false);
			wapUrl = json.optString("wapUrl");
			itemMask = json.optLong("itemMask");
			useWap = json.optBoolean("useWap", false);
			isGuideEnable = json.optBoolean("guideEnable", false);
			guideTitle = json.optString("guideTitle");
			guideTarget = json.optString("guideTarget");
			
			// param is built only when "param" is an object with at least one name. Otherwise
			// getParam returns null, not an empty map.
			JSONObject paramObj = json.optJSONObject("param");
			if (paramObj != null) {
				JSONArray array = paramObj.names();
				String name;
				if(array != null && array.length() > 0) {
					param = new HashMap<String, String>();
					try {
						for (int i=0; i<array.length(); i++) {
							name = array.getString(i);
							if (!TextUtils.isEmpty(name)) {
								// optString turns non-string values into text, so {"a":1} stores
								// "1" under "a". On a JSONException, the map keeps the pairs read
								// so far.
								param.put(name, paramObj.optString(name));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
			
			showAlarm = json.optBoolean("showAlarm", false);
		}
	}
	@Override
	public JSONObject toJSONData() {
		return null;
	}
	/**
	 * 是否允许加入购物车
	 */
	public boolean cartEnable() {
		return cartEnable;
	}
	/**
	 * 是否可以购买
	 */
	public boolean buyEnable() {
		return buyEnable;
	}
	/**
	 * 获取itemMask
	 * @return 掩码值
	 */
	public long getItemMask() {
		return itemMask;
	}
	/**
	 * 购买按钮的跳转地址
	 */
	public String getWapUrl() {
		return wapUrl;
	}
	/**
	 * 购买按钮的跳转地址
	 */
	public void setWapUrl(String url) {
		// Replaces the parsed URL with the given value as it is; nothing here checks it, so null
		// is stored too.
		wapUrl = url;
	}
	/**
	 * 是否去wap
	 */
	public boolean useWap() {
		return useWap;
	}
	/**
	 * 购买按钮的跳转地址是否为guide
	 */
	public boolean isGuideEnable() {
		return isGuideEnable;
	}
	/**
	 * 购买按钮的跳转标题
	 */	
	public String getGuideTitle() {
		return guideTitle;
	}
	/**
	 * 购买按钮的跳转地址
	 */
	public String getGuideTarget() {
		return guideTarget;
	}
	/**
	 * 更新是否去wap
	 */
	public void setUseWap(boolean enable) {
		useWap = enable;
	}
	/**
	 * 获取参数
	 */
	public HashMap<String, String> getParam() {
		return param;
	}
	/**
	 * 是否显示提醒
	 */
	public boolean showAlarm() {
		return showAlarm;
	}
}
