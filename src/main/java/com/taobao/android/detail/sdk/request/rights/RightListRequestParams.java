/*
 * Request input holding a service ids string and a model name that defaults to "Detail"; the
 * constructor sets only serviceIds.
 */
package com.taobao.android.detail.sdk.request.rights;

import java.io.Serializable;

public class RightListRequestParams implements Serializable {

    public String serviceIds;
    public String model = "Detail";

    public RightListRequestParams(String serviceIds) {
        this.serviceIds = serviceIds;
    }
}
