// Stands in for the detail UI model of the description links: plain bean.
package com.taobao.tao.detail.uimodel;

public class MainDescVO {
    public String itemNumId;
    public String fullDescUrl;
    public String mBriefDescUrl;
    public String moduleDescUrl;
    public String moduleDescUrl2;
}
