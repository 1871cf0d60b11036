package com.tmall.cardlistview.inter;

import com.tmall.cardlistview.views.CardView;

public interface ICardListViewListener {
    void onAlphaChanged(float alpha);

    void onCardSelected(int index, CardView cardView);

    void onSwitchCardView(boolean isBack);

    /**
     * @param index        当前可见的第一个item的索引
     * @param visibleCount 可见item数
     * @param totalCount   item总数
     */
    void onVisibleItemsChanged(int index, int visibleCount, int totalCount);
}
