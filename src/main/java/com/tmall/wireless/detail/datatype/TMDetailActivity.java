/*
 * Reads the closedSales block of an item's JSON into a flag, a purchasable count and a jump URL;
 * the flag can later be overwritten through its setter.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

/**
 * 商品上下架等活动类型
 * 目前只存储下架类
 */
public class TMDetailActivity extends DataBase {
    
    /**
     * 此商品是否是下架类
     */
    private boolean isActivity;
    
    /**
     * Stays -1 only when there is no closedSales object; if that object exists but lacks
     * canBuyNum, optInt yields 0 instead.
     */
    private int canbuyNum = -1;
    
    private String jumURL;
    
    public TMDetailActivity(JSONObject jo) {
        super();
        if (jo != null) {
            // All three fields come from this nested object, so a missing closedSales leaves them
            // at false, -1 and null.
            JSONObject closedSales = jo.optJSONObject("closedSales");
            if (closedSales != null) {
                isActivity = closedSales.optBoolean("isActive", false);
                canbuyNum = closedSales.optInt("canBuyNum");
                jumURL = closedSales.optString("jumpUrl");
            }
        }
    }
    
    /**
     * 商品是否是下架类型
     */
    public boolean isActivity() {
        return isActivity;
    }
    
    /**
     * 设置商品活动类型
     */
    public void setActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }
    
    public int getCanbuyNum() {
        return canbuyNum;
    }
    
    public String getJumURL() {
        return jumURL;
    }
    
    @Override
    public JSONObject toJSONData() {
        return null;
    }
    
}
