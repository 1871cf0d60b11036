/*
 * A supermarket item: the id and logic area its cart lines carry, its cart page and whether the
 * page that collects more items for free delivery is offered after adding to the cart.
 */
package com.taobao.android.detail.sdk.model.node;

public class SuperMarketNode {
    public String tpId;
    public String logicArea;
    public String cartUrl;
    public boolean supportMakeUpOrder;
}
