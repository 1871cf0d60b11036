/*
 * Reads the current combo from an extended JSON map: its H5 URL and its item list, which fastjson
 * binds to TMDetailComboItem objects from the array's JSON text.
 */
package com.tmall.wireless.detail.datatype;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMDetailCombo {
	public String comboH5Url;
	public List<TMDetailComboItem> itemsForApp;

	public TMDetailCombo(JSONObject extendsMap) throws JSONException {
		super();
		if(extendsMap != null){
			JSONObject currentComboObj = extendsMap.optJSONObject("currentCombo");
			if(currentComboObj != null){
				comboH5Url = currentComboObj.optString("comboH5Url");
				JSONArray itemsForAppArray = currentComboObj.optJSONArray("itemsForApp");
					if(itemsForAppArray != null){
						// Any Throwable during binding, not only a parse error, leaves the list
						// null and prints the stack trace, so callers must expect a null list.
						try{
							itemsForApp = JSON.parseArray(itemsForAppArray.toString(), TMDetailComboItem.class);
						}catch (Throwable t){
							itemsForApp = null;
							t.printStackTrace();
						}
					}
			}
		}
	}

}
