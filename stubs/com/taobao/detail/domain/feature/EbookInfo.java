// Stands in for the detail server's e-book feature of an item: plain bean.
package com.taobao.detail.domain.feature;

public class EbookInfo {
    public String author;
    public String fileSize;
    public boolean supportAndroid;
    public boolean isBuy;
}
