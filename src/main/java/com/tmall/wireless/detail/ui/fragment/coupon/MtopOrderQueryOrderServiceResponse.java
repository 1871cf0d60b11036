/*
 * Typed response for the order service query: getData overrides the base accessor to return the
 * payload stored by setData, which stays null until set.
 */
package com.tmall.wireless.detail.ui.fragment.coupon;

import mtopsdk.mtop.domain.BaseOutDo;

public class MtopOrderQueryOrderServiceResponse extends BaseOutDo {
  
  private MtopOrderQueryOrderServiceResponseData data;
  
  @Override
  public MtopOrderQueryOrderServiceResponseData getData() {
    return this.data;
  }
  
  public void setData(MtopOrderQueryOrderServiceResponseData data) {
    this.data = data;
  }
}
