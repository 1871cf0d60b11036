/*
 * The buyer looking at the page.
 */
package com.taobao.android.detail.sdk.model.node;

public class UserNode {
    public String userId;
}
