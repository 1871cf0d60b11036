/*
 * Holds a seller, an item and an add flag; quantity and maxQuantity start at 0 unless assigned.
 */
package unnamed;

public class FavoriteParams {

    public String sellerId;
    public String itemId;
    public boolean add;
    public int quantity;
    public int maxQuantity;

    public FavoriteParams(String sellerId, String itemId, boolean isAdd) {
        this.sellerId = sellerId;
        this.itemId = itemId;
        this.add = isAdd;

    }

}
