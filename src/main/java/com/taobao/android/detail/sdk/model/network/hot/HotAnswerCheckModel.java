/*
 * The answer of the check of a hot sale answer: whether the answer is right, and the text to show
 * the buyer when it is not.
 */
package com.taobao.android.detail.sdk.model.network.hot;

public class HotAnswerCheckModel {
    public boolean success;
    public String message;
}
