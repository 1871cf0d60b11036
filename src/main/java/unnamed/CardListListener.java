/*
 * Listener of the description's card list (the "ladder"), in the terms of the description page:
 * onCardSelected when a card is tapped, onProgress with how much of the list the ladder covers (its
 * alpha: 1 covers the list, less lets the list show through while the ladder is pulled away), and
 * onModeChanged(false) when the ladder is to give way to the list.
 */
package unnamed;

import com.tmall.cardlistview.inter.ICardListViewListener;

public abstract class CardListListener implements ICardListViewListener {

    public abstract void onProgress(float progress);

    public abstract void onModeChanged(boolean isCardView);

    @Override
    public void onAlphaChanged(float alpha) {
        onProgress(alpha);
    }

    @Override
    public void onSwitchCardView(boolean isBack) {
        onModeChanged(!isBack);
    }

    @Override
    public void onVisibleItemsChanged(int index, int visibleCount, int totalCount) {
    }
}
