/*
 * The answer of the service list (rights) query of an order.
 */
package com.taobao.android.detail.sdk.model.network.right;

public class RightListModel {
}
