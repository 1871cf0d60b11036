/*
 * Contract that CardListView implements: set the adapter and listener, reset to rebuild, read the
 * adapter, listener, config and first visible position, and jump to a position with setSelection.
 */
package com.tmall.cardlistview.views;

import com.tmall.cardlistview.inter.ICardListViewListener;
import com.tmall.cardlistview.model.AbsCardListViewAdapter;

import unnamed.CardListViewConfig;

public interface ICardListView {
    void setAdapter(AbsCardListViewAdapter adapter);

    void setListener(ICardListViewListener listener);

    void reset();

    ICardListViewListener getCardStackListener();

    CardListViewConfig getCardViewConfig();

    int getFirstVisiblePosition();

    void setSelection(int position);

    AbsCardListViewAdapter getAdapter();
}
