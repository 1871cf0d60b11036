/*
 * Holds the display switches, button texts, quantity limits and frozen-stock settings for the SKU
 * panel, and can fill them from a string-to-string parameter map. The map constructor reads each
 * known key through three helpers. Each helper returns the caller's default when the map is empty,
 * the key is missing, the value is empty, or the number cannot be parsed. With the no-argument
 * constructor or an empty map, every field keeps its initializer value.
 */
package com.taobao.tao.sku.entity.dto;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Map;

import unnamed.ListUtil;

/**
 * 显示信息控制类
 */
public class DisplayDTO {
    /**
     * 是否展示售卖区域
     */
    public boolean showArea = true;

    /**
     * 是否展示已选属性
     */
    public boolean showSelectProperty = false;

    /**
     * 是否显示服务区域
     */
    public boolean showService = true;

    /**
     * 是否隐藏价格
     */
    public boolean hidePrice = false;
    /**
     * 是否展示购买数量
     */
    public boolean showBuyNum = true;
    
    /**
     * 是否需要展示头图
     */
    public boolean showBanner = false;
    
    /**
     * 底部按钮样式，默认为 bottombar_style_buyaddcart
     */
    public String bottomBarStyle = "bottombar_style_buyaddcart";
    
    /**
     * 加入购物车按钮文案
     */
    public String cartText;
    /**
     * 现在购买按钮文案
     */
    public String buyText;
    
    /**
     * 确认按钮的文案
     */
    public String confirmText;
    
    /**
     * 购买数量
     */
    public int buyNum;

    /**
     * 确认按钮背景
     */
    public Drawable confirmBtnBg;
    /**
     * 购买按钮背景
     */
    public Drawable buyBtnBg;
    /**
     * 购物车按钮背景
     */
    public Drawable cartBtnBg;



    /**
     * 最大数量
     */
    public int max_value;
    /**
     * 数量描述
     */
    public String number_text;
    /**
     * 库存数量tips
     */
    public String number_tips;

    /**
     * 冻结的sku id
     */
    public String freezedSkuId;

    /**
     * 冻结的库存 默认为 0，不冻结
     */
    public int freezedStock = 0;


    public DisplayDTO(){}
    /**
     * 构造函数
     */
    public DisplayDTO(Map<String, String> params) {
        // Returning here keeps the initializer defaults, so buyNum and max_value stay 0, whereas a
        // non-empty map that lacks those keys sets them to -1 below.
        if (ListUtil.isEmpty(params)) {
            return;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case. So a present value
        // such as "1" or "yes" yields false, even for keys whose default is true, such as
        // show_area_sold.
        this.hidePrice = getMapBoolean("hide_price", params, false);
        this.showArea = getMapBoolean("show_area_sold", params, true);
        this.showSelectProperty = getMapBoolean("show_select_property", params, false);
        this.showService = getMapBoolean("show_service", params, true);
        this.showBuyNum = getMapBoolean("show_number_selected", params, true);
        this.showBanner = getMapBoolean("show_banner", params, false);

        this.buyText = getString("buyText", params, "");
        this.cartText = getString("cartText", params, "");
        this.confirmText = getString("confirmText", params, "");
        this.freezedSkuId = getString("freezedSkuId", params, "");
        this.freezedStock = getInteger("freezedStock", params, 0);


        number_text = getString("number_text", params, "");
        number_tips = getString("number_tips", params, "");
        // -1 marks "not given": "5" yields 5, while a missing key or "abc" yields -1.
        max_value = getInteger("max_value", params, -1);
        buyNum = getInteger("sku_quantity", params, -1);


        // The style is read directly rather than through getString so that a null and an empty
        // value both fall back to the buy-and-add-to-cart style just below.
        bottomBarStyle = params.get("bottom_bar_style");
        if (TextUtils.isEmpty(bottomBarStyle)) {
            bottomBarStyle = "bottombar_style_buyaddcart";
        }
    }

    /**
     * 安全解析布尔
     */
    boolean getMapBoolean(String key, Map<String, String> params, boolean defaultValue) {
        if (ListUtil.isEmpty(params)) {
            return defaultValue;
        }

        String value = params.get(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        boolean result = defaultValue;
        try {
            result = Boolean.parseBoolean(value);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 安全获取字符串
     */
    String getString(String key, Map<String, String> params, String defaultValue) {
        if (ListUtil.isEmpty(params)) {
            return defaultValue;
        }

        String value = params.get(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * Returns a boxed Integer that the constructor unboxes into int fields. Any value that
     * Integer.parseInt rejects, for example "12x" or "99999999999", returns defaultValue.
     */
    Integer getInteger(String key, Map<String, String> params, int defaultValue) {

        if (ListUtil.isEmpty(params)) {
            return defaultValue;
        }

        String s = params.get(key);
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }

        int value = 0;
        try {
            value = Integer.parseInt(s);
        } catch (Exception e) {
            value = defaultValue;
        }
        return value;
    }

}
