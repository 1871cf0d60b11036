/*
 * Payload of the order service query response, holding the returned OrderServiceDetail entries in
 * a public list.
 */
package com.tmall.wireless.detail.ui.fragment.coupon;

import com.tmall.wireless.detail.datatype.OrderServiceDetail;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopOrderQueryOrderServiceResponseData implements IMTOPDataObject {
  
  public List<OrderServiceDetail> result;
}
