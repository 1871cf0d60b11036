/*
 * Asks to join the group buy of an item before it is added to the cart or bought; action is
 * "add2Cart" or the buy action.
 */
package com.taobao.android.detail.sdk.request.jhs;

public class JoinJhsRequestParams {
    public String itemId;
    public String action;

    public JoinJhsRequestParams(String itemId, String action) {
        this.itemId = itemId;
        this.action = action;
    }
}
