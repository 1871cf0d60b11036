// Stands in for the detail SDK's request to an API given by its whole URL instead of an API name.
package com.taobao.tao.detail.biz.api5.common;

import mtopsdk.mtop.domain.MtopRequest;

public class ApiRequest extends MtopRequest {
    public String httpUrl;
}
