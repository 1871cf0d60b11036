/*
 * The answer to a share made for an award.
 */
package com.taobao.android.detail.sdk.request.share;

public class ShareThenAwardModel {
}
