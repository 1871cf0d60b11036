/*
 * Passes a shop id and item id pair, as a ShopItemKey, through getParam.
 */
package unnamed;

public class ShopItemEvent implements Event {

    public ShopItemKey params;

    public ShopItemEvent(ShopItemKey params) {
        this.params = params;
    }

    @Override
    public int getEventId() {
        return 20601;
    }

    @Override
    public Object getParam() {
        return params;
    }

}
