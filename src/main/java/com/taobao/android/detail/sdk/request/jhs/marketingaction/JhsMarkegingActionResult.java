/*
 * The answer to a group-buy marketing action.
 */
package com.taobao.android.detail.sdk.request.jhs.marketingaction;

public class JhsMarkegingActionResult {
}
