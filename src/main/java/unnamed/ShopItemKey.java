/*
 * Holds a shop id and an item id, stored as given.
 */
package unnamed;

public class ShopItemKey {

    public String shopId;
    public String itemId;

    public ShopItemKey(String shopId, String itemId) {
        this.shopId = shopId;
        this.itemId = itemId;
    }

}
