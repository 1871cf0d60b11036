/*
 * String keys and values for SKU selection parameters, grouped in a constants-only interface so
 * every field is implicitly public static final.
 */
package com.tmall.wireless.detail.common;

public interface TMDetailSkuConstants {
    String SKU_PARAM_AREA_ID = "areaId";
    String SKU_PARAM_ID = "id";
    /**
     * Same string as KEY_ORDER_ITEM_ID in TMDetailConstants.
     */
    String SKU_PARAM_ITEM_ID = "item_id";
    String SKU_PARAM_SHOW_AREA = "show_area_sold";
    String SKU_PARAM_SHOW_BUY_NUM = "show_cart_success_toast";
    String SKU_PARAM_SHOW_CART_SUCCESS_TOAST = "show_cart_success_toast";
    String SKU_PARAM_SHOW_NUMBER_SELECT = "show_number_selected";
    String SKU_PARAM_SHOW_SERVICE = "show_service";
    /**
     * Same string as PAGE_KEY_DETAIL_SKU_ID in TMDetailConstants.
     */
    String SKU_PARAM_SKU_ID = "skuId";
    String SKU_PARAM_TYPE = "type";
    String SKU_PARAM_TYPE_BUY = "buy";
    String SKU_PARAM_TYPE_CART = "cart";
    String SKU_PARAM_TYPE_CONFIRM = "confirm";
}
