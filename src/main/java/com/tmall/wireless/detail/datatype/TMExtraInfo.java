/*
 * Gathers extra detail data from JSON. Coupons go into couponsList, up to four TMRecommend
 * sections are read from two objects, and cloudData is parsed with fastjson into CloudData. Every
 * section is optional: a missing section leaves its field null. couponsList is set where it is
 * declared, so it stays empty but non-null when there are no coupons.
 */
package com.tmall.wireless.detail.datatype;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.detail.cloud.viewbean.CloudData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMExtraInfo extends DataBase {
    
    public ArrayList<TMdetailCouponItem> couponsList = new ArrayList<TMdetailCouponItem>();
    private TMRecommend recommended;
    private TMRecommend lookTwice;
    private TMRecommend disableItemRecommend;
    private TMRecommend buyTwice;
    
    public CloudData cloudData;
    
    
    
    /**
     * Copies four fields from each object entry, and the key "spreadId" becomes couponId.
     * Non-object entries are skipped. The array must not be null, which the constructor checks
     * before calling.
     */
    private void createCouponListFromJson(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject coupon = array.optJSONObject(i);
            if (coupon != null) {
                TMdetailCouponItem item = new TMdetailCouponItem();
                item.discount = coupon.optString("discount");
                item.hasReceived = coupon.optBoolean("hasReceived", false);
                item.threshold = coupon.optString("threshold");
                item.couponId = coupon.optString("spreadId");
                couponsList.add(item);
            }
        }
    }
    
    /**
     * Unlike the other parsers here, json must not be null: a null argument throws
     * NullPointerException at the first optJSONObject call.
     */
    public TMExtraInfo(JSONObject json) {
        JSONObject couponJson = json.optJSONObject("coupon");
        if (couponJson == null){
            //do nothing
        } else {
            JSONArray proArray = couponJson.optJSONArray("coupons");
            if (proArray == null || proArray.length() == 0) {
                //do nothing
            } else {
                this.createCouponListFromJson(proArray);
            }
        }
        // "recommendedInfo" is read from the top level, while lookTwice, disableItemRecommend and
        // buyTwice all come from "recommendedInfoExt".
        JSONObject recommendObject = json.optJSONObject("recommendedInfo");
        if (recommendObject != null) {
            recommended = new TMRecommend(recommendObject);
        }

        JSONObject recommendExtObject = json.optJSONObject("recommendedInfoExt");
        if (recommendExtObject != null && recommendExtObject.optJSONObject("lookTwice") != null) {
            lookTwice = new TMRecommend(recommendExtObject.optJSONObject("lookTwice"));
        }
        
        if (recommendExtObject != null) {
            // recommendObject is reused as a scratch variable. recommended was already assigned,
            // so overwriting the local does not change it.
            recommendObject = recommendExtObject.optJSONObject("disableItemRecommend");
            if (recommendObject != null) {
                disableItemRecommend = new TMRecommend(recommendObject);
            }
        }
        if (recommendExtObject != null && recommendExtObject.optJSONObject("buyTwice") != null) {
            buyTwice = new TMRecommend(recommendExtObject.optJSONObject("buyTwice"));
        }
        
        JSONObject cloudObject = json.optJSONObject("cloudData");
        if (cloudObject != null) {
            // The object goes through a string because fastjson parses text and cannot take an
            // org.json object directly.
            cloudData = JSON.parseObject(cloudObject.toString(), CloudData.class);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }


    public TMRecommend getRecommend() {
        return recommended;
    }

    public TMRecommend getLookTwice() {
        return lookTwice;
    }
    
    public TMRecommend getBuyTwice() {
        return buyTwice;
    }
    
    public TMRecommend getDisableItemRecommend() {
        return disableItemRecommend;
    }
}
