/*
 * A card of a card list together with the position in the adapter that it currently shows.
 */
package unnamed;

import com.tmall.cardlistview.views.CardView;

public class CardViewHolder {
    private CardView cardView;
    private int position = -1;

    public CardView getCardView() {
        return cardView;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
