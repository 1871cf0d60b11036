/*
 * Carries FavoriteParams naming the seller and item and whether to add; getParam returns it
 * unchanged.
 */
package unnamed;

public class FavoriteEvent implements Event {

    public FavoriteParams favoriteParams;

    public FavoriteEvent(FavoriteParams param) {
        this.favoriteParams = param;
    }

    @Override
    public int getEventId() {
        return 20304;
    }

    @Override
    public Object getParam() {
        return favoriteParams;
    }

}
