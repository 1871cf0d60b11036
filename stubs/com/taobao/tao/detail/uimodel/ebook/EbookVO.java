// Stands in for the detail UI model of an e-book item: plain bean.
package com.taobao.tao.detail.uimodel.ebook;

public class EbookVO {
    public String author;
    public String size;
    public boolean isSupported;
    public boolean hasBuy;
}
