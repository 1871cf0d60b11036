/*
 * Parses shake-discount data: userLevel and userLogin come from the top-level object, and userId,
 * the time limit, shake count, display flags, lowest price and first-time flag come from its
 * nested "costumeShake" object. Every value is optional and defaults to 0, false or an empty
 * string.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMSKDiscount extends DataBase{
    
	// userId
    public  long userId;
	
	//会员级别
    public  int userLevel;
    
    // 是否登陆
    public  boolean userLogin;
    
    // 限制时间
    public  long limitTime;
    
    // 摇动次数
    public	int shakeCount;
    
    public  boolean displayTips;
    
    public  boolean displayLimitTime;
    
    public  String  lowestPrice;
    
    public  boolean isFirst;
    
    public TMSKDiscount(){ }

    /**
     * A null object leaves every field at its Java default, which makes lowestPrice null rather
     * than empty.
     */
    public  TMSKDiscount(JSONObject obj){
        if (obj != null) {
        	userLevel = obj.optInt("userLevel");
            // Without a "costumeShake" object the shake fields and userId stay at 0, false or
            // null, while userLevel and userLogin are still read.
            JSONObject costumeShakeObj = obj.optJSONObject("costumeShake");
            if(costumeShakeObj != null){
                limitTime	   =  costumeShakeObj.optLong("limitTime");
                shakeCount	   = costumeShakeObj.optInt("shakeCount");
                displayTips    = costumeShakeObj.optBoolean("displayTips");
                displayLimitTime    = costumeShakeObj.optBoolean("displayLimitTime");
                lowestPrice    = costumeShakeObj.optString("lowestPrice");
                isFirst        = costumeShakeObj.optBoolean("isFirst");
                userId = costumeShakeObj.optLong("userId");
            }
            // userLogin is read after the nested block, and a missing value counts as not logged
            // in.
            userLogin = obj.optBoolean("userLogin");
        }
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
}
