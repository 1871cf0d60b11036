/*
 * Names the kinds of tips. Each constant carries a short string code, which is set through the
 * constructor.
 */
package com.tmall.wireless.detail.datatype;

public enum TipsInfoEnum {
	ITEM("item"), // 宝贝提示
	SKU_DISPLAY("sku_d"), // Sku展示提示
	SKU_BUY("sku_b"), // Sku购买提示
	SKU_CART("sku_cart"); // Sku加入购物车提示

	private String value;
	
	private TipsInfoEnum(String value) {
		this.value = value;
	}
}
