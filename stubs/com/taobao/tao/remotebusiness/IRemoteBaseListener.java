// Stand-in for the mtop wrapper's result listener (com.taobao.tao.remotebusiness.IRemoteBaseListener):
// RemoteBusiness calls it on the Android main thread with the answer of a started request.
package com.taobao.tao.remotebusiness;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopResponse;

public interface IRemoteBaseListener {
    /** The gateway answered SUCCESS; outDo is the answer bound to the class given to startRequest, or null. */
    void onSuccess(int requestType, MtopResponse response, BaseOutDo outDo, Object requestContext);

    /** The gateway answered with a business failure. */
    void onError(int requestType, MtopResponse response, Object requestContext);

    /** The gateway or the transport failed (FAIL_SYS_*, ANDROID_SYS_*, HTTP status other than 200). */
    void onSystemError(int requestType, MtopResponse response, Object requestContext);
}
