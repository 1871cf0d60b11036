/*
 * Shared string keys and fixed values for the item detail module: intent extra keys, order and
 * tracking parameter keys, page names and URL templates. Because it is an interface extending
 * ITMBaseConstants, every field is implicitly public static final, and any implementing class sees
 * these names and the base ones without qualification.
 */
package com.tmall.wireless.detail.common;

import com.tmall.wireless.common.core.ITMBaseConstants;

public interface TMDetailConstants extends ITMBaseConstants {
    String KEY_BRAND_ID = "brandId";
    String KEY_CLICK_PIC_ISEVALUATE = "click_pic_isevaluate";
    String KEY_CLICK_POS = "clickpos";
    String KEY_INTENT_CLICKID = "key_intent_clickid";
    String KEY_INTENT_ITEM_ID = "key_intent_item_id";
    String KEY_INTENT_PIC = "key_intent_item_pic";
    String KEY_INTENT_PICS = "key_intent_pics";
    String KEY_INTENT_PRICE = "key_intent_item_price";
    String KEY_INTENT_TITLE = "key_intent_item_title";
    String KEY_ORDER_DISTRICT = "district";
    String KEY_ORDER_ITEM_ID = "item_id";
    String KEY_ORDER_ITEM_QUANTITY = "item_quantity";
    String KEY_ORDER_MTOP_ETICKET = "key_order_mtop_eticket";
    String KEY_ORDER_SHOP_NICK = "shop_nick";
    String KEY_ORDER_SKU_ID = "sku_id";
    String KEY_ORDER_TYPE = "order_type";
    /**
     * Unlike its neighbours this is an int, so it holds a value rather than a string key.
     */
    int KEY_ORDER_TYPE_SKU = 1;
    String KEY_PIC_URLS = "picurls";
    String KEY_STAV2_ACM = "acm";
    String KEY_STAV2_AD_TYPE = "ad_type";
    String KEY_CATEGORY_ID = "category_id";
    /**
     * Holds the same string as PAGE_KEY_DETAIL_CLICKID, so both names yield one identical key.
     */
    String KEY_STAV2_CLICK_ID = "clickid";
    String KEY_STAV2_RN = "rn";
    String KEY_STAV2_SCM = "scm";
    String KEY_URL = "url";
    String MODULE_NAME_DETAIL = "detail";
    String PAGE_DETAIL_SPMB = "7754814";
    String PAGE_KEY_DETAIL_CLICKID = "clickid";
    String PAGE_KEY_DETAIL_FROM = "from";
    String PAGE_KEY_DETAIL_HIGHLIGHT_TITLE = "highlightTitle";
    String PAGE_KEY_DETAIL_ITEMID = "itemId";
    String PAGE_KEY_DETAIL_RID = "_rid";
    String PAGE_KEY_DETAIL_SKU_ID = "skuId";
    String PAGE_KEY_DETAIL_TPYE = "type";
    String PAGE_NAME_DETAIL = "itemDetail";
    String PAGE_NAME_DETAILWAP = "itemWapGraphicDetail";
    String PAGE_NAME_PAGE_DETAIL = "Page_Detail";
    String TEXT_SHARE_PLACE_HOLDER = "#placeholder#";
    /**
     * Format template with a single %s: String.format with 123 gives a path ending in i123.htm.
     */
    String TMALL_WEIBO_SHARE_URL = "http://a.m.mall.example/i%s.htm";
    /**
     * Ends in "id=", so the id is appended by plain concatenation rather than formatting.
     */
    String URL_DETAIL_WAP = "http://www.mall.example/go/rgn/detail/pc-desc.php?id=";
    String KEY_ORDER_BUY_CHANNEL = "order_buy_channel";
}
