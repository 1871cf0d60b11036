/*
 * Plain holder for one bundle entry's picture URL, price and disabled flag, filled in by
 * TMJuePeiInfo.
 */
package com.tmall.wireless.detail.datatype;

public class TMJuePeiItem {
    
    public String itemPicUrl;
    
    public double itemPrice = 0;
    
    public boolean disable;

}
