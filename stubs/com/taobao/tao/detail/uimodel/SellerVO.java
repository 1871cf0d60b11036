// Stands in for the detail UI model of the seller block: plain bean.
package com.taobao.tao.detail.uimodel;

import com.taobao.detail.domain.base.Unit;

import java.util.List;

public class SellerVO {
    public boolean visuable;
    public String userNumId;
    public String nick;
    public String shopTitle;
    public String type;
    public String shopId;
    public String certify;
    public int level;
    public EvaluateItemVO[] evaluateInfo;
    public String goodRatePercentage;
    public String userRegDate;
    public String bailAmount;
    public List<Unit> counts;
    public String logo;
    public String itemId;
    public String headUrl;
    public String goldSellerLogo;
    public String hideWangwang;
    public String shopType;
    public String fansCountText;
    public String shopLocation;
    public String distance;
    public String o2oMapUrl;
}
