// Stands in for the detail UI model of an ad banner: plain bean.
package com.taobao.tao.detail.uimodel;

public class AdsVO {
    public String img;
    public String url;
}
