/*
 * The item a detail page shows, as the promotion popup flow keeps it: the item id, the root
 * category of the item and the shop it belongs to. Pushed messages are matched against it and the
 * page's reports are sent for it.
 */
package unnamed;

public class ManekiItemInfo {
    public long itemId;
    public long rootCategoryId;
    public long shopId;

    public ManekiItemInfo(long itemId, long rootCategoryId, long shopId) {
        this.itemId = itemId;
        this.rootCategoryId = rootCategoryId;
        this.shopId = shopId;
    }
}
