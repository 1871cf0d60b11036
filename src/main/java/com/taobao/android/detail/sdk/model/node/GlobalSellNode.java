/*
 * An item sold from abroad: its currency, the site it is sold from and the currency character.
 */
package com.taobao.android.detail.sdk.model.node;

public class GlobalSellNode {
    public String currency;
    public String site;
    public String priceChar;
}
