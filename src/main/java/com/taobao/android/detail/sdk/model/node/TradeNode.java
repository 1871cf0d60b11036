/*
 * What the bottom bar may do: whether buying and adding to the cart are enabled and their texts,
 * the sale start time (epoch millis) and an optional hint banner above the bar.
 */
package com.taobao.android.detail.sdk.model.node;

public class TradeNode {
    public boolean isBuyEnable;
    public boolean isCartEnable;
    public String buyText;
    public String cartText;
    public Long startTime;
    public HintBanner hintBanner;

    /**
     * A banner with text, a sub text and an optional button; eventId "open_url" makes the button
     * open url.
     */
    public static class HintBanner {
        public String text;
        public String subText;
        public String bgColor;
        public String buttonText;
        public String eventId;
        public String url;
    }
}
