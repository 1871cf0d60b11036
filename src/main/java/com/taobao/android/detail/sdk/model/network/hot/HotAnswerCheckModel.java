/*
 * The answer of the check of a hot sale answer.
 */
package com.taobao.android.detail.sdk.model.network.hot;

public class HotAnswerCheckModel {
}
