/*
 * Lays out the cards of a card list as a stack. Every card has a scroll value of its own (its
 * position times the unit scroll of the config); the card whose value equals the list's scroll is
 * the front card. Its top sits at frontTop; the cards before it stand above it, each one card
 * distance higher and slightly smaller, like the steps of a ladder whose titles stay readable; the
 * cards after it slide down and out of the list as the scroll moves away from them. Scroll values
 * are fractions of the list's height: minScroll puts the first card in front, maxScroll (the
 * initial scroll) the last one, so that at first every card stands in the ladder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.tmall.cardlistview.util.CardListViewConstant;

public class CardListViewAlgorithm {
    public Rect viewRect = new Rect();
    public Rect cardRect = new Rect();
    public float minScroll;
    public float maxScroll;
    public float initialScroll;

    private final CardListViewConfig config;
    private final float cardDistance;
    private float frontTop;

    public CardListViewAlgorithm(Context context, CardListViewConfig config) {
        this.config = config;
        cardDistance = CardListViewConstant.DEFAULT_DISTANCE_BETWEEN_CARDS * context.getResources().getDisplayMetrics().density;
    }

    /** Works out the frames and the scroll range for a list of the given size and card count. */
    public void layout(int width, int height, int count) {
        viewRect.set(0, 0, width, height);
        int padding = config.getPaddingHorizontal();
        int top = (int) (CardListViewConstant.TOP_PADDING * height);
        cardRect.set(padding, top, width - padding, height);

        // The ladder fills the space above the front card: with few cards the front card stands
        // higher, but never above BACK_MOST_CARD_TOP_P nor below FRONT_MOST_CARD_TOP_P of the height.
        float ladder = top + Math.max(0, count - 1) * cardDistance;
        frontTop = Math.max(CardListViewConstant.BACK_MOST_CARD_TOP_P * height,
                Math.min(CardListViewConstant.FRONT_MOST_CARD_TOP_P * height, ladder));

        minScroll = 0f;
        maxScroll = Math.max(0, count - 1) * config.getUnitScrollDistance();
        initialScroll = maxScroll;
        config.setLayoutDirty(false);
    }

    /** The scroll that brings the card at the position to the front. */
    public float getScrollForPosition(int position) {
        float scroll = position * config.getUnitScrollDistance();
        return Math.max(minScroll, Math.min(maxScroll, scroll));
    }

    /**
     * Fills out with where the card at the position is drawn at the given scroll. prev is the
     * transform of the card after it (drawn over it), or null for the last card.
     */
    public CardTransform computeTransform(int position, float stackScroll, CardTransform out, CardTransform prev) {
        if (out == null) {
            out = new CardTransform();
        }
        out.reset();
        float steps = (position * config.getUnitScrollDistance() - stackScroll) / config.getUnitScrollDistance();
        float top;
        if (steps <= 0) {
            top = frontTop + steps * cardDistance;
            float shrink = (1f - CardListViewConstant.DEFAULT_MIN_SCALE) / config.getMaxVisibleCount();
            out.scale = Math.max(CardListViewConstant.DEFAULT_MIN_SCALE, 1f + steps * shrink);
        } else {
            top = frontTop + steps * (viewRect.bottom - frontTop);
            out.scale = CardListViewConstant.NORMAL_SCALE;
        }
        out.translationY = top - cardRect.top;
        out.alpha = CardListViewConstant.MAX_ALPHA;
        out.isVisible = top < viewRect.bottom
                && top + cardDistance > viewRect.top
                && -steps <= config.getMaxVisibleCount()
                && (prev == null || !prev.isVisible || prev.translationY > out.translationY);
        return out;
    }
}
