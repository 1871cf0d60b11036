/*
 * Plain holder for a coupon's threshold, discount, id and received flag.
 */
package com.tmall.wireless.detail.datatype;

public class TMdetailCouponItem {

	public String threshold;
	public String discount;
	public String couponId;
	public boolean hasReceived;
}
