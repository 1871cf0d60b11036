// Stands in for the detail server's single rate (review) entry: plain bean.
package com.taobao.detail.domain.rate;

public class RateDetail {
    public String nick;
    public String feedback;
    public String headPic;
    public Integer star;
    public String subInfo;
}
