/*
 * Response wrapper whose data field carries the MxsCookbookData that getData returns.
 */
package com.tmall.wireless.detail.component.mxs.mtop;

import mtopsdk.mtop.domain.BaseOutDo;

public class MxsCookbookResult extends BaseOutDo {
  public MxsCookbookData data;

  @Override
  public Object getData() {
    return data;
  }
}
