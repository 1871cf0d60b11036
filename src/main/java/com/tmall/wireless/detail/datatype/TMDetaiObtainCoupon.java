/*
 * Holds the outcome of a coupon claim read from a JSON object: the error message and the success
 * flag, left at their defaults when the object is null.
 */
package com.tmall.wireless.detail.datatype;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMDetaiObtainCoupon extends DataBase
{
    public String errMsg;
    public boolean isSuccess;

    public TMDetaiObtainCoupon(JSONObject obj)
    {
        if(obj!=null)
        {
            errMsg=obj.optString("errMsg");
            isSuccess=obj.optBoolean("success");
        }
    }

    @Override
    public JSONObject toJSONData()
    {
        return null;
    }
}
