/*
 * Items recommended to buy with the one just added to the cart.
 */
package com.taobao.android.detail.sdk.request.recommend;

public class RecommendBuyMoreModel {
}
