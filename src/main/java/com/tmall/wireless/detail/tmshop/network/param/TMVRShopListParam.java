/*
 * Builds parameters for the store list call, keyed by item. Constructors set the fields and put a
 * subset into the inherited params map. The one- and two-argument forms send only itemId, pageNo
 * and pageSize, with pageSize 20 and type click. The five- and six-argument forms also send type,
 * sellerId and storeId. getString always serialises just itemId, pageNo and pageSize as JSON.
 */
package com.tmall.wireless.detail.tmshop.network.param;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseRequestParam;

public class TMVRShopListParam extends BaseRequestParam implements IRequestParam {
    private String itemId;
    private String sellerId;
    private String storeId;
    private String type;
    private int pageSize;
    private int pageNo;

    /**
     * Example: new TMVRShopListParam("i1") puts itemId=i1, pageNo=1 and pageSize=20 into params;
     * sellerId and storeId are set on the fields but not sent.
     */
    public TMVRShopListParam(String _itemId){
        itemId = _itemId;
        pageNo = 1;
        pageSize = 20;
        sellerId = "";
        storeId = "";
        type = "click";
        params.put("itemId",itemId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
    }

    /**
     * Differs from the one-argument form only in taking the page number from the caller.
     */
    public TMVRShopListParam(String _itemId,int _pageNo){
        itemId = _itemId;
        pageNo = _pageNo;
        pageSize = 20;
        sellerId = "";
        storeId = "";
        type = "click";
        params.put("itemId",itemId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
    }

    /**
     * Sends all six keys, with type fixed to click; a null argument is put into params as given.
     */
    public TMVRShopListParam(String _itemId,String _sellerId,String _storeId,int _pageSize,int _pageNo) {
        itemId = _itemId;
        sellerId = _sellerId;
        storeId = _storeId;
        pageSize = _pageSize;
        pageNo = _pageNo;
        type = "click";
        params.put("type",type);
        params.put("itemId",itemId);
        params.put("sellerId",sellerId);
        params.put("storeId",storeId);
        params.put("pageSize",pageSize);
        params.put("pageNo",pageNo);
    }

    /**
     * Only this constructor lets the caller choose type.
     */
    public TMVRShopListParam(String _itemId,String _sellerId,String _storeId,int _pageSize,int _pageNo,String _type) {
        itemId = _itemId;
        sellerId = _sellerId;
        storeId = _storeId;
        pageSize = _pageSize;
        pageNo = _pageNo;
        type = _type;
        params.put("type",type);
        params.put("itemId",itemId);
        params.put("sellerId",sellerId);
        params.put("storeId",storeId);
        params.put("pageSize",pageSize);
        params.put("pageNo",pageNo);
    }

    /**
     * Ignores sellerId, storeId and type, so params that differ only in those give the same
     * string.
     */
    @Override
    public String getString() {
        JSONObject obj = new JSONObject();
        obj.put("itemId",itemId);
        obj.put("pageNo", pageNo);
        obj.put("pageSize", pageSize);
        return obj.toString();
    }
}
