/*
 * A service offered with the item as the SKU panel lists it: its id ("pid" or "pid|uniqueId"
 * for a sub-service), name, price in fen, whether the seller gives it away (gift) with the text
 * shown instead of the price, and its sub-services.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SkuServiceItemVO {
    public String id;
    public String name;
    public double price;
    public boolean gift;
    public String giftText;
    public List<SkuServiceItemVO> subItems = new ArrayList<SkuServiceItemVO>();
}
