/*
 * Interface fields are implicitly public static final, so these defaults and limits are shared
 * constants, read as CardListViewConstant.NAME or directly by any implementing class.
 */
package com.tmall.cardlistview.util;

public interface CardListViewConstant {
    float DEFAULT_MIN_SCALE = 0.75f;
    float DEFAULT_UNIT_SCROLL_DISTANCE_RATIO = 0.05f;
    float DEFAULT_ELASTIC_DISTANCE_RATIO = 0.2975f;
    int DEFAULT_MAX_VISIBLE_COUNT = 30;
    int DEFAULT_PADDING_HORIZONTAL = 0;
    int DEFAULT_SCROLL_DURATION = 200;
    int DEFAULT_DISTANCE_BETWEEN_CARDS = 30;

    float TOP_PADDING = 0f;

    int MIN_ALPHA = 0;
    int MAX_ALPHA = 1;
    int NORMAL_SCALE = 1;

    float FRONT_MOST_CARD_TOP_P = 0.6f;
    float BACK_MOST_CARD_TOP_P = 0.4f;

}
