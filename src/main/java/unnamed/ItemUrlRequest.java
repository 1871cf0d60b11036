/*
 * Carries an item id, a seller id and a url for a request; the constructor does not set extras, so
 * it stays null until assigned.
 */
package unnamed;

import java.util.Map;

public class ItemUrlRequest {
    public Map<String, String> extras;
    public String itemId;
    public String sellerId;
    public String url;
    public ItemUrlRequest(String itemId, String sellerId, String url) {
        this.itemId = itemId;
        this.sellerId = sellerId;
        this.url = url;
    }



}
