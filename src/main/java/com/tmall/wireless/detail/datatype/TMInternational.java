/*
 * Plain holder of international display fields, all public and set directly by callers, with no
 * parsing code. tariff uses the same Entry type that TMInternationalQualifications fills with name
 * and value pairs.
 */
package com.tmall.wireless.detail.datatype;

import java.util.List;

public class TMInternational {
	public boolean success;
	public List<TMConsumerProtectionItem> consumerProtections;
	/**
	 * 配送服务 描述
	 */
	public String delivery;

	/**
	 * 店铺图标
	 */
	public String shopIcon;
	public String serviceLogo;
	public String faq;

	public String shopCertificateIcon;

	/**
	 * 国家的icon
	 */
	public String nationalIcon;

	public String fromIcon;
	public String fromName;
	public String internalPrice;
	public String foreignPriceUnitSymbol;
	/**
	 * 尺码转换图的url
	 */
	public String sizeCartUrl;

	public String soldQuantity;
	public Entry tariff;


}
