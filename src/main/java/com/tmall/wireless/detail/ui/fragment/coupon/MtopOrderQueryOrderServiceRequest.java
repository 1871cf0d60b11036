/*
 * Describes a request to the mtop.order.queryOrderService endpoint at version 3.1. The endpoint
 * name, the version and two boolean flags, both false by default, sit in private fields next to
 * two request values, serviceIds and model. Each value is read or changed only through the
 * accessors below.
 */
package com.tmall.wireless.detail.ui.fragment.coupon;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopOrderQueryOrderServiceRequest implements IMTOPDataObject {
  
  private String API_NAME = "mtop.order.queryOrderService";
  private String VERSION = "3.1"; 
  private boolean NEED_ECODE = false;
  private boolean NEED_SESSION = false;

  /**
   * Both request values start null and are filled only through setServiceIds and setModel.
   */
  private String serviceIds = null;
  private String model = null;
  public String getAPI_NAME() {
    return API_NAME;
  }
  public void setAPI_NAME(String aPI_NAME) {
    API_NAME = aPI_NAME;
  }
  public String getVERSION() {
    return VERSION;
  }
  public void setVERSION(String vERSION) {
    VERSION = vERSION;
  }
  public boolean isNEED_ECODE() {
    return NEED_ECODE;
  }
  public void setNEED_ECODE(boolean nEED_ECODE) {
    NEED_ECODE = nEED_ECODE;
  }
  public boolean isNEED_SESSION() {
    return NEED_SESSION;
  }
  public void setNEED_SESSION(boolean nEED_SESSION) {
    NEED_SESSION = nEED_SESSION;
  }
  public String getServiceIds() {
    return serviceIds;
  }
  public void setServiceIds(String serviceIds) {
    this.serviceIds = serviceIds;
  }
  public void setModel(String model) {
    this.model = model;
  }
}
