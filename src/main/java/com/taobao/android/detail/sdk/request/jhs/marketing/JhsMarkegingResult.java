/*
 * The group-buy marketing of an item.
 */
package com.taobao.android.detail.sdk.request.jhs.marketing;

public class JhsMarkegingResult {
}
