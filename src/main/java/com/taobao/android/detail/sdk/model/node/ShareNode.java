/*
 * How the item is shared: the link and the kind of share (1 plain, others with a gift or award).
 */
package com.taobao.android.detail.sdk.model.node;

public class ShareNode {
    public Share share;

    public static class Share {
        public int type = 1;
        public String url;
    }
}
