/*
 * Settings of a card list (CardListView): the horizontal padding of
 * the cards, how many cards may be shown at once, whether the list fades while it is pulled past
 * its first card (and over how much scroll it fades out), whether the cards keep the list's height
 * or their own, whether they cast a shadow, and how long a scroll of one card takes. Scroll
 * amounts are fractions of the list's height. enabled says whether the list takes touches at all.
 * layoutDirty is set when the list must be laid out again before it is drawn.
 */
package unnamed;

import com.tmall.cardlistview.util.CardListViewConstant;

public class CardListViewConfig {
    public boolean enabled;
    private boolean layoutDirty = true;

    public int getPaddingHorizontal() {
        return CardListViewConstant.DEFAULT_PADDING_HORIZONTAL;
    }

    public int getMaxVisibleCount() {
        return CardListViewConstant.DEFAULT_MAX_VISIBLE_COUNT;
    }

    public boolean isLayoutDirty() {
        return layoutDirty;
    }

    public void setLayoutDirty(boolean layoutDirty) {
        this.layoutDirty = layoutDirty;
    }

    public boolean isAlphaEnabled() {
        return true;
    }

    public boolean isFixedHeight() {
        return false;
    }

    public boolean isShadowEnabled() {
        return true;
    }

    /** The scroll past the first card over which the list fades from opaque to clear. */
    public float getAlphaFadeDistance() {
        return CardListViewConstant.DEFAULT_ELASTIC_DISTANCE_RATIO;
    }

    /** The scroll that brings the next card to the front. */
    public float getUnitScrollDistance() {
        return CardListViewConstant.DEFAULT_UNIT_SCROLL_DISTANCE_RATIO;
    }

    /** Milliseconds an animated scroll of one card takes. */
    public int getScrollDuration() {
        return CardListViewConstant.DEFAULT_SCROLL_DURATION;
    }
}
