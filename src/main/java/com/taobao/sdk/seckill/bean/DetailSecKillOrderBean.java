/*
 * The order a seckill made for the buyer: the number of its payment, which the
 * app hands to the payment service.
 */
package com.taobao.sdk.seckill.bean;

import java.io.Serializable;

public class DetailSecKillOrderBean implements Serializable {
    public String alipayOrderId;
}
