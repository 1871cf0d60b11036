// Stands in for the detail server's tip banner (logo and link): plain bean.
package com.taobao.detail.domain.base;

public class TipDO {
    public String logo;
    public String url;
}
