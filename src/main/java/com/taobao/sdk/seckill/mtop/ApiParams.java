/*
 * The gateway api (name and version) of a request the seckill flow asks the app to send.
 */
package com.taobao.sdk.seckill.mtop;

public class ApiParams {
    private final String apiName;
    private final String version;

    public ApiParams(String apiName, String version) {
        this.apiName = apiName;
        this.version = version;
    }

    public String getApiName() {
        return apiName;
    }

    public String getVersion() {
        return version;
    }
}
