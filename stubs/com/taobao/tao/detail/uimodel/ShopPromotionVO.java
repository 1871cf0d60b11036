// Stands in for the detail UI model of the shop promotion block: title, texts and the components built from them.
package com.taobao.tao.detail.uimodel;

import com.taobao.detail.domain.component.BaseComponent;

import java.util.List;

public class ShopPromotionVO {
    public String title;
    public List<String> descriptions;
    public List<BaseComponent> components;
}
