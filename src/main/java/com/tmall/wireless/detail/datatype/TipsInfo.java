/*
 * Groups tip texts: three fixed color tips, plus a map from each TipsInfoEnum kind to its list of
 * tip items.
 */
package com.tmall.wireless.detail.datatype;

import java.util.List;
import java.util.Map;

public class TipsInfo {
	public String colorTip;// 颜色分类的提醒文字
	public String itemColorTip;// 宝贝颜色分类的提醒文字
	public String skuDisplayColorTip;// Sku展示的提醒文字
	
	public Map<TipsInfoEnum, List<TipItemInfo>> tips;
}
