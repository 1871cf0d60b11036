/*
 * Asks for the papers (endorsements) of a seller.
 */
package com.taobao.android.detail.sdk.request.endorsement;

public class EndorsementRequestParams {
    public String sellerId;

    public EndorsementRequestParams(String sellerId) {
        this.sellerId = sellerId;
    }
}
