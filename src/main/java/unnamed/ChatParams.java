/*
 * Holds a seller nick, item and shop ids, and a sale count that starts at 0.
 */
package unnamed;

public class ChatParams {

    public String sellerNick;
    public String itemId;
    public String shopId;
    public int saleCount;

    public ChatParams(String mSellerNick, String mItemId, String mShopId) {
        this.sellerNick = mSellerNick;
        this.itemId = mItemId;
        this.shopId = mShopId;
    }

}
