/*
 * The nodes of special sale channels and states; each is null unless the item is in that channel
 * or state.
 */
package com.taobao.android.detail.sdk.model.node;

public class VerticalNode {
    public JhsNode jhsNode;
    public LadyGoNode ladyGoNode;
    public MeiLiHuiNode meiLiHuiNode;
    public GlobalSellNode globalSellNode;
    public PresaleNode presaleNode;
    public SellOutNode sellOutNode;
    public DisabledItem disabledItem;
    public ZhizuNode zhizuNode;
}
