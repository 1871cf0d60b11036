/*
 * Where one card of a card list is drawn: its vertical offset from the card frame, its scale (the
 * top edge stays in place) and its alpha, and whether it is on screen at all.
 */
package unnamed;

import android.view.View;

import com.tmall.cardlistview.views.CardView;

public class CardTransform {
    public float translationY;
    public float scale = 1f;
    public float alpha = 1f;
    public boolean isVisible;

    public void reset() {
        translationY = 0f;
        scale = 1f;
        alpha = 1f;
        isVisible = false;
    }

    public void apply(CardView cardView) {
        if (cardView == null) {
            return;
        }
        cardView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        cardView.setTranslationY(translationY);
        cardView.setPivotX(cardView.getWidth() / 2f);
        cardView.setPivotY(0f);
        cardView.setScaleX(scale);
        cardView.setScaleY(scale);
        cardView.setAlpha(alpha);
    }
}
