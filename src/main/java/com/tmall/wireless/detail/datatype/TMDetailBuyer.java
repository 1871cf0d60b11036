/*
 * Holds the logged-in buyer's member level read from a JSON object.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

/**
 * 描述登陆买家的信息
 */
public class TMDetailBuyer extends DataBase {
    /**
     * Remains -1 only for a null object; an object without memberLevel gives 0 through optInt, and
     * the setter can replace either value.
     */
    private int memberLevel = -1;   // 买家的会员等级
    
    public TMDetailBuyer(JSONObject obj) {
        super();
        if(obj!=null)
        {
            memberLevel = obj.optInt("memberLevel");
        }
    }
    
    public int getMemberLevel() {
        return memberLevel;
    }
    
    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
}
