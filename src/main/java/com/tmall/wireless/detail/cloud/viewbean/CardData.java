package com.tmall.wireless.detail.cloud.viewbean;

import java.util.Map;

/**
 * The data of one card slot as the detail response sends it: the card to draw (cardId) and the
 * values of its views, by viewId ({"text"|"url"|"clickUrl"|"log" -> value}).
 */
public class CardData {
    public String cardId;
    public Map<String, Map<String, String>> data;
}
