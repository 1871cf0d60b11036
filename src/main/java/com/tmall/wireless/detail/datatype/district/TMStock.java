/*
 * Holds stock data: an overall quantity and type, plus a raw skuStock JSON object keyed by sku id
 * in which each value carries its own quantity and type. The two lookup methods read skuStock at
 * call time and handle a null sku id differently.
 */
package com.tmall.wireless.detail.datatype.district;

import org.json.JSONObject;

import unnamed.DataBase;

public class TMStock extends DataBase {
    public static final String PARAM_QUANTITY = "quantity";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_SKUSTOCK = "skuStock";
    
    private String quantity;
    private String type;
    private JSONObject skuStock;
    
    public TMStock(JSONObject stock) {
        if (stock != null) {
            this.quantity = stock.optString(PARAM_QUANTITY);
            this.type = stock.optString(PARAM_TYPE);
            this.skuStock = stock.optJSONObject(PARAM_SKUSTOCK);
        }
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    
    /**
     * get stock quantity by skuid
     */
    public String getStockQuantityBySkuid(String skuid) {
        // A null sku id returns the overall quantity. A sku id missing from skuStock, or a missing
        // skuStock, gives null with no fallback to the overall value. With skuStock
        // {"11":{"quantity":"5"}}, "11" gives "5" and "12" gives null.
        String stockQuantity = null;
        if (skuid == null) {
            stockQuantity = this.quantity;
        } else if (this.skuStock != null) {
            JSONObject json = this.skuStock.optJSONObject(skuid);
            if (json != null) {
                stockQuantity = json.optString(PARAM_QUANTITY);
            }
        }
        return stockQuantity;
    }
    
    /**
     * get stock type by skuid
     */
    public String getStockTypeBySkuid(String skuid) {
        // A null sku id throws here instead of returning the overall type.
        if (skuid == null) {
            throw new IllegalArgumentException("sku id is null!");
        }
        String stockType = null;
        if (this.skuStock != null) {
            JSONObject json = this.skuStock.optJSONObject(skuid);
            if (json != null) {
                // A sku entry that exists but has no type key yields the empty string, not null.
                stockType = json.optString(PARAM_TYPE);
            }
        }
        return stockType;
    }
    
}
