/*
 * The rate summary of the item page: the keywords buyers used, with counts, and a few rates.
 */
package com.taobao.android.detail.sdk.model.node;

import java.util.ArrayList;

public class RateNode {
    public ArrayList<RateKeyword> keywords = new ArrayList<RateKeyword>();
    public ArrayList<RateItem> rateList = new ArrayList<RateItem>();

    /**
     * A keyword such as "质量好" used count times. attribute holds the tag id, alone or followed by
     * "|" or "-" and more.
     */
    public static class RateKeyword {
        public String word;
        public String count;
        public RateKeywordType type;
        public String attribute;

        public enum RateKeywordType {
            POSITIVE, NEGATIVE
        }
    }

    public static class RateItem {
        public String userNick;
        public String headPic;
        public String tmallLevel;
        public String userRank;
        public String content;
        public String skuInfo;
        public String dateTime;
    }
}
