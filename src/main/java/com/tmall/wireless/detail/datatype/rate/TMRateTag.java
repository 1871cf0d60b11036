/*
 * Represents a review keyword tag with an id, text, count and a positive or negative sign. A tag
 * is built either from JSON or from RateNode.RateKeyword objects. Tags sort by count, largest
 * first.
 */
package com.tmall.wireless.detail.datatype.rate;

import com.taobao.android.detail.sdk.model.node.RateNode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorLogger;
import unnamed.JsonDataModel;

public class TMRateTag extends JsonDataModel implements Comparable<TMRateTag>{

	public long id;
	public String tag;
	public long count;
	public int posi; //1:好评;-1:坏评

	public TMRateTag(){}

	public TMRateTag(JSONObject json) throws JSONException {
		if (null != json) {
			id = json.optLong("id");
			// getString throws when "tag" is missing, while the other keys default to 0.
			tag = json.getString("tag");
			count = json.optLong("count");
			posi = json.optInt("posi");
		}
	} 
	
	public static ArrayList<TMRateTag> createListWithJsonArray(JSONArray jsonArray){
		ArrayList<TMRateTag> list = new ArrayList<TMRateTag>();
		if (null != jsonArray) {
			JSONObject json = null;
			for (int i = 0, len = jsonArray.length(); i < len; i++) {
				try {
					// A slot that is not an object, or that lacks "tag", throws here. The error is
					// logged and the loop moves on, so only that slot is dropped.
					json = jsonArray.getJSONObject(i);
					list.add(new TMRateTag(json));
				} catch (JSONException e) {
					ErrorLogger.logError(e);
				}
			}
		}
		return list;
	}

	@Override
	public JSONObject toJSONData() {
		return null;
	}

	@Override
	public int compareTo(TMRateTag another) {
		// Counts 5 and 3 give -1, so sorting puts the larger count first. A null argument gives 0.
		int ret = 0;
		if(another != null){
			if(this.count>another.count){
				ret = -1;
			}else if(this.count==another.count){
				ret = 0;
			}else{
				ret = 1;
			}
		}
		return ret;
	}

    public static ArrayList<TMRateTag> createTMRateTagArray(ArrayList<RateNode.RateKeyword> newDetailTags) {
        ArrayList<TMRateTag> detailTags = new ArrayList<TMRateTag>();
        try{
            TMRateTag tempTag;
            for(RateNode.RateKeyword temp : newDetailTags){
                if(temp == null){
                    continue;
                }

                tempTag = new TMRateTag();
                tempTag.count = Long.parseLong(temp.count);
                tempTag.posi = (temp.type==RateNode.RateKeyword.RateKeywordType.NEGATIVE?-1:1);
                // The id is the number before the first "|", otherwise the number before the first
                // "-", otherwise the whole attribute. For example, "12|34" gives 12 and "7-2"
                // gives 7.
                if(temp.attribute.contains("|")){
                    tempTag.id = Long.parseLong(temp.attribute.split("\\|")[0]);
                }else if(temp.attribute.contains("-")){
                    tempTag.id = Long.parseLong(temp.attribute.split("-")[0]);
                }else{
                    tempTag.id = Long.parseLong(temp.attribute);
                }
                tempTag.tag = temp.word;

                detailTags.add(tempTag);
            }
        }catch(Throwable e){
            ErrorLogger.logError("TMDetailEvaluateModel", e);
        }
        return detailTags;
    }
}
