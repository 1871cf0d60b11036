/*
 * Present when the item cannot be bought: the hint to show and a link to go on with.
 */
package com.taobao.android.detail.sdk.model.node;

public class DisabledItem {
    public String hintText;
    public String linkText;
    public String linkUrl;
}
