/*
 * Holds one saved foot-measurement record and converts it from and to JSON. fromJson reads the
 * identifying fields, then parses the four measurements as decimals, rounds each to two places and
 * stores them as text ending in "cm". It also builds the left and right length labels returned by
 * the two info getters. toJson strips the "cm" suffix again with DelCmFromValue, so the
 * measurement keys get bare numbers.
 */
package com.tmall.wireless.detail.foot.diginet;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TmDetailDiginetFEETDATA implements Serializable {

	public  int default_feet_data;
	public  String feet_data_name;
	public	String left_l, left_w, right_l, right_w;
	public	int feet_data_id;
	public int feet_data_sex;
	public String take_time;
	public String recommend_summary;
	private String leftFeetLengthInfo;
	private String rightFeetLengthInfo;
	public int web_data_read_times;
	public String user_id;
	public String img_folder;
	
	public TmDetailDiginetFEETDATA()
	{
		take_time = "";
		user_id = "";
		img_folder = "";
	}
	
	/**
	 * A null object leaves every field unchanged. A missing or non-numeric measurement makes
	 * toDecimal throw. In that case the five fields read before it are already overwritten, while
	 * the measurements, user_id, summary and time keep their old values.
	 */
	public void fromJson(JSONObject jsonObject) throws JSONException
	{
			if( jsonObject == null)
			{
				return;
			}
			
            feet_data_name = jsonObject.optString("feet_data_name");
            feet_data_id = jsonObject.optInt("feet_data_id");
            default_feet_data =  jsonObject.optInt("default_feet_data");
            feet_data_sex =  jsonObject.optInt("feet_data_sex");
            img_folder = jsonObject.optString("img_folder");
            BigDecimal bd1 = toDecimal(jsonObject.optString("left_w"));
            BigDecimal bd2 = toDecimal(jsonObject.optString("left_l"));
            BigDecimal bd3 = toDecimal(jsonObject.optString("right_w"));
            BigDecimal bd4 = toDecimal(jsonObject.optString("right_l"));

            
            // Rounding is half-up to two places, so "23.455" becomes 23.46 and "23.4" becomes
            // 23.40. The stored text is then "23.46cm".
            bd1 = bd1.setScale(2, BigDecimal.ROUND_HALF_UP);
            bd2 = bd2.setScale(2, BigDecimal.ROUND_HALF_UP);         
            bd3 = bd3.setScale(2, BigDecimal.ROUND_HALF_UP);
            bd4 = bd4.setScale(2, BigDecimal.ROUND_HALF_UP);
            
    		user_id = jsonObject.optString("user_id");            
            left_w = bd1 + "cm";
            left_l = bd2 + "cm";
            right_w = bd3 + "cm";
            right_l = bd4 + "cm";
            
    		// These labels are set only here, so both getters return null until fromJson has run
    		// successfully.
    		leftFeetLengthInfo = "左长:" + bd2;
    		rightFeetLengthInfo =  "右长:"+ bd4;

    	        recommend_summary = jsonObject.optString( "recommend_summary" );
    	        take_time = jsonObject.optString( "take_time" );
        }

	/**
	 * optString returns "" for an absent key, and new BigDecimal("") fails. Wrapping that failure
	 * as a JSONException lets callers handle missing and malformed numbers through one exception
	 * type.
	 */
	private static BigDecimal toDecimal(String value) throws JSONException
	{
		try {
			return new BigDecimal(value);
		} catch (NumberFormatException e) {
			throw new JSONException("invalid number: " + value);
		}
	}



	
	public JSONObject toJson() throws JSONException
	{
		
	    JSONObject localItemObject = new JSONObject();
	    JSONArray jsonArray = new JSONArray();
	    localItemObject.put("default_feet_data", default_feet_data);
	    localItemObject.put("feet_data_name", feet_data_name);
	    // Before any fromJson, the measurement fields are null and DelCmFromValue turns them into
	    // "".
	    localItemObject.put( "left_l" , DelCmFromValue( left_l ));
	    localItemObject.put( "left_w", DelCmFromValue( left_w ) );
	    localItemObject.put( "right_l" , DelCmFromValue( right_l ));
	    localItemObject.put( "right_w", DelCmFromValue( right_w ) );
	    localItemObject.put( "feet_data_id" ,feet_data_id);
	    localItemObject.put( "feet_data_sex", feet_data_sex );
	    localItemObject.put( "recommend_summary" ,recommend_summary);
	    localItemObject.put( "take_time" ,take_time);
	    localItemObject.put( "user_id", user_id);
	    localItemObject.put( "img_folder", img_folder);
	    
		
		return localItemObject;
	}
	
	/**
	 * Cuts at the first "cm", so "23.46cm" gives "23.46". Text without "cm" is returned unchanged,
	 * and null gives "".
	 */
	public static String DelCmFromValue( String value )
	{
		if( value == null )
			value = "";
		else
		{
			int len = value.indexOf( "cm" );
			if( len >= 0 )
				value = value.substring( 0 , len );
		}
		
		return value;
	}

	public String getFolderName() {
		return img_folder;
	}

	public String getLeftFeetLengthInfo() {

		return leftFeetLengthInfo;

	}

	public String getRightFeetLengthInfo() {

		return rightFeetLengthInfo;

	}
	
}
