// Stands in for the detail server's buyable service (for example an installation service): plain bean.
package com.taobao.detail.domain.base;

public class ServiceUnit {
    public String serId;
    public String uniqId;
    public boolean free;
    public boolean selected;
    public String price;
}
