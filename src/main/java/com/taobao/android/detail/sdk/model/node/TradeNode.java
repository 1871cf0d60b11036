/*
 * What the bottom bar may do: whether buying and adding to the cart are enabled and their texts,
 * the sale start time (epoch millis), an optional hint banner above the bar and the parameters
 * handed on to the order page.
 */
package com.taobao.android.detail.sdk.model.node;

public class TradeNode {
    public boolean isBuyEnable;
    public boolean isCartEnable;
    public String buyText;
    public String cartText;
    public Long startTime;
    public HintBanner hintBanner;
    /** Parameters handed on to the order page, such as "customHost". */
    public java.util.Map<String, String> buyParam;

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
