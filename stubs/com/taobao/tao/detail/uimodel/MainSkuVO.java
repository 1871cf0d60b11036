// Stands in for the detail UI model of the SKU line on the main page: the city and the texts shown.
package com.taobao.tao.detail.uimodel;

import java.util.List;

public class MainSkuVO {
    public String city;
    public List<String> texts;
}
