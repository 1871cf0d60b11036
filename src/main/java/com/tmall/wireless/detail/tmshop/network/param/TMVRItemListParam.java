/*
 * Builds parameters for the panorama items call. Each constructor fills the fields and copies a
 * subset of them into the inherited params map. The shorter constructors put only storeId, pageNo
 * and pageSize, while the longer ones also put type, itemId and sellerId. getString renders only
 * storeId, pageNo and pageSize as JSON, whichever constructor was used.
 */
package com.tmall.wireless.detail.tmshop.network.param;

import com.alibaba.fastjson.JSONObject;

import unnamed.BaseRequestParam;

public class TMVRItemListParam extends BaseRequestParam implements IRequestParam {
    private String itemId;
    private String sellerId;
    private String storeId;
    private String type;
    private int pageSize;
    private int pageNo;

    private String panoramaId;

    /**
     * Example: new TMVRItemListParam("s1") leaves params holding storeId=s1, pageNo=1 and
     * pageSize=20, while itemId and sellerId stay null and type is set only on the field.
     */
    public TMVRItemListParam(String _storeId){
        storeId = _storeId;
        pageNo = 1;
        pageSize = 20;
        type = "click";
        params.put("storeId",storeId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
    }

    /**
     * Same as the one-argument form, but with a caller-chosen page; the default above starts
     * numbering at 1.
     */
    public TMVRItemListParam(String _storeId,int _pageNo){
        storeId = _storeId;
        pageNo = _pageNo;
        pageSize = 20;
        type = "click";
        params.put("storeId",storeId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
    }

    /**
     * Type is fixed to click here, so the six-argument constructor is the only way to send another
     * type.
     */
    public TMVRItemListParam(String _itemId,String _sellerId,String _storeId,int _pageSize,int _pageNo) {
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

    public TMVRItemListParam(String _itemId,String _sellerId,String _storeId,int _pageSize,int _pageNo,String _type) {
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
     * Only store and paging fields are included, so params that differ only in itemId, sellerId or
     * type give the same string.
     */
    @Override
    public String getString() {
        JSONObject obj = new JSONObject();
        obj.put("storeId",storeId);
        obj.put("pageNo", pageNo);
        obj.put("pageSize", pageSize);
        return obj.toString();
    }
}
