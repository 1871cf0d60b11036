/*
 * A presale item: how many were ordered, whether the buyer has paid the deposit, and whether the
 * deposit was chosen at a special price (then buying now does nothing).
 */
package com.taobao.android.detail.sdk.model.node;

public class PresaleNode {
    public int orderedItemAmount;
    public boolean depositPaid;
    public boolean specialPrice;
}
