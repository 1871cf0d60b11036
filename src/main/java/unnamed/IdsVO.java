/*
 * The ids of an item of the older detail model: the item, its shop and its seller.
 */
package unnamed;

public class IdsVO {
    public String itemId;
    public String shopId;
    public String sellerId;
}
