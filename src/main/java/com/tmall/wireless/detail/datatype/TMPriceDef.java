/*
 * Parses the price definition for one sku: price strings, area-sale flag, points, a default
 * promotion and two promotion lists. createMapWithJSON builds these per sku from an object keyed
 * by numeric sku id.
 */
package com.tmall.wireless.detail.datatype;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataBase;

public class TMPriceDef extends DataBase {

    // 价格
    private String price;

    // 标准价格
    private String tagPrice;

    // 促销价格
    private TMDetailPromotionPrice promotionPrice;

    // 推荐促销价格
    private ArrayList<TMDetailPromotionPrice> suggestivePromotionList;

    // 是否可以售卖
    private boolean canSell;

    /**
     * 促销列表
     */
    private ArrayList<TMDetailPromotionPrice> promotionList;

    /**
     * 是否区域可售
     */
    private boolean isAreaSold;

    /**
     * 可以积分
     */
    private long auctionPoint;

    /**
     * 可以消耗积分
     */
    private long tmallPoints;

    /**
     * A null object leaves canSell false, while a present object without "canSell" gets true from
     * the default below.
     */
    public TMPriceDef(JSONObject obj) {
        if (obj != null) {
            // Missing isAreaSold counts as not sold by area.
            isAreaSold = obj.optBoolean("isAreaSold", false);
            auctionPoint = obj.optLong("auctionPoint");
            tmallPoints = obj.optLong("tmallPoints");
            price = obj.optString("price");
            tagPrice = obj.optString("tagPrice");
            // promotionPrice stays null unless "defaultPromotion" is an object.
            if (obj.optJSONObject("defaultPromotion") != null) {
                promotionPrice = new TMDetailPromotionPrice(obj
                        .optJSONObject("defaultPromotion"));
            }

            canSell = obj.optBoolean("canSell", true);
            // Both lists come straight from TMDetailPromotionPrice.createWithJSONArray, which
            // receives null when the key is missing.
            promotionList = TMDetailPromotionPrice.createWithJSONArray(obj
                    .optJSONArray("promotionList"));
            suggestivePromotionList = TMDetailPromotionPrice
                    .createWithJSONArray(obj.optJSONArray("suggestivePromotionList"));
        }
    }

    /**
     * Returns an empty map, never null, for a null or empty object. Keys are the names parsed as
     * longs, so "456" becomes 456L.
     */
    public static HashMap<Long, TMPriceDef> createMapWithJSON(JSONObject obj) {
        HashMap<Long, TMPriceDef> priceMap = new HashMap<Long, TMPriceDef>();
        if (obj != null && obj.length() > 0) {
            JSONArray keyArray = obj.names();
            String skuId = null;
            try {
                for (int i = 0; i < keyArray.length(); i++) {
                    skuId = keyArray.getString(i);
                    if (!TextUtils.isEmpty(skuId)) {
                        // A non-object value yields a TMPriceDef from null, which holds default
                        // fields.
                        priceMap.put(Long.parseLong(skuId),
                                new TMPriceDef(obj.optJSONObject(skuId)));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException nfe) {
                // The catches are outside the loop, so a non-numeric key stops parsing. Entries
                // put before it remain in the returned map.
                nfe.printStackTrace();
            }
        }
        return priceMap;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public boolean canSell() {
        return canSell;
    }

    public String getPrice() {
        return price;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public TMDetailPromotionPrice getPromPrice() {
        return promotionPrice;
    }

    public ArrayList<TMDetailPromotionPrice> getPropList() {
        return promotionList;
    }

    public ArrayList<TMDetailPromotionPrice> getSuggestPropList() {
        return suggestivePromotionList;
    }
}
