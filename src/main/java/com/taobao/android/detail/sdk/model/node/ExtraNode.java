/*
 * Nodes of particular kinds of item, each null unless the item is of that kind: a hot sale, a
 * supermarket item, a cross-border (Hong Kong) item.
 */
package com.taobao.android.detail.sdk.model.node;

public class ExtraNode {
    public HotNode hotNode;
    public SuperMarketNode superMarketNode;
    public HkNode hkNode;
}
