/*
 * Mtop request client for the cookbook query. It supplies the API name and version to the base
 * client, starts the request so the reply is parsed as MxsCookbookResult, and in onSuccess unwraps
 * the MxsCookbookData and hands it to the listener. A missing parsed body reaches the listener as
 * null.
 */
package com.tmall.wireless.detail.component.mxs.mtop;

import com.taobao.android.detail.sdk.request.MtopRequestClient;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

import unnamed.MtopCallback;
import unnamed.MapSource;

public class MxsCookbookRequestClient extends MtopRequestClient<MapSource, MxsCookbookData> {

  private final static String API_NAME = "mtop.tmall.miaoscm.cookbook.CookBookMtopApi.query";
  private final static String API_VERSION = "1.0";

  public MxsCookbookRequestClient(MapSource params, String ttid, MtopCallback<MxsCookbookData> requestListener) {
    super(params, ttid, requestListener);
  }

  @Override
  protected String getApiName() {
    return API_NAME;
  }

  @Override
  protected String getApiVersion() {
    return API_VERSION;
  }

  /**
   * The reply body is parsed as MxsCookbookResult, which is the type onSuccess casts mtopBaseOutDo
   * back to.
   */
  @Override
  public void execute() {
    // 开始发起一个mtop请求
    mRemoteBusiness.startRequest(MxsCookbookResult.class);
  }

  @Override
  public void onSuccess(int requestType, MtopResponse mtopResponse, BaseOutDo mtopBaseOutDo, Object requestContext) {
    MxsCookbookResult result = null;
    if (mtopBaseOutDo != null) {
      result = (MxsCookbookResult) mtopBaseOutDo;
    }
    // The reference can yield null, and the response is then dropped without calling anything.
    MtopCallback<MxsCookbookData> listener = mRequestListenerRef.get();
    if (null != listener) {
      if (result != null) {
        listener.onSuccess(result.data);
      } else {
        listener.onSuccess(null);
      }
    }
  }
}
