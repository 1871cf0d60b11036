/*
 * Set when the item must be shown by the web page at redirectUrl instead.
 */
package com.taobao.android.detail.sdk.model.node;

public class RedirectNode {
    public String redirectUrl;
}
