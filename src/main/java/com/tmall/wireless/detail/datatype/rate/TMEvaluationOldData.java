/*
 * Holds one page of review results parsed from JSON: the totals, paging positions, whether topic
 * choice is shown, the follow-up and picture review counts, the review list and the review tags.
 */
package com.tmall.wireless.detail.datatype.rate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TMEvaluationOldData {

	public static final String PARAM_TOTAL_COUNT = "totalCount";
	public static final String PARAM_LAST_PAGE = "lastPage";
	public static final String PARAM_RATE_LIST = "rateList";
	public static final String PARAM_SHOW_CHOOSE_TOPIC = "showChooseTopic";
	public static final String PARAM_CURR_PAGE = "currPage";
	
	public long totalCount;
	public long lastPage;
	public long currPage;
	public boolean showChooseTopic;
	public ArrayList<TMCommentItem> rateList;
	public long appendCount;
	public ArrayList<TMRateTag> tags;
	private long picRateCount;

	/**
	 * Returns the "picRateCount" value read in the constructor, or 0 when that key was absent.
	 */
	public long getHavePicCount(){
		return picRateCount;
	} 
	
	public TMEvaluationOldData(JSONObject json) {
		if (null !=json) {
			totalCount = json.optLong(PARAM_TOTAL_COUNT, 0);
			lastPage = json.optLong(PARAM_LAST_PAGE, 0);
			currPage = json.optLong(PARAM_CURR_PAGE, 0);
			showChooseTopic = json.optBoolean(PARAM_SHOW_CHOOSE_TOPIC, false);
			
			JSONArray currResultJSsA = json.optJSONArray(PARAM_RATE_LIST);
			// rateList and tags stay null when their keys are absent. A present "tags" array
			// always gives a list, though the list may be empty.
			if (null != currResultJSsA) {
				this.rateList = TMCommentItem.createWithJSONArray(currResultJSsA);
			}
			appendCount = json.optLong("appendCount", 0);
			picRateCount = json.optLong("picRateCount", 0);
			JSONArray rateTagJSa = json.optJSONArray("tags");
			if(null != rateTagJSa){
				tags = TMRateTag.createListWithJsonArray(rateTagJSa);
			}
		}
	} 
}
