/*
 * Request parameter bean. Its uppercase members are per-instance public fields, not constants, and
 * sit beside itemId, eventType and shopId.
 */
package com.tmall.wireless.detail.biz.maneki.bean;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMManekiRequestParams extends TMNetMtopBaseRequest {
	
	public String API_NAME = "mtop.tmall.promotiontag.trigger.notify";
	public String VERSION = "1.0";
	public boolean NEED_ECODE = true;
	public boolean NEED_SESSION = true;
	public long itemId;
	public String eventType;
	public long shopId;
}
