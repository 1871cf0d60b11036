/*
 * Turns an item id, a combo id and a seller id into a parameter map for a request, leaving out any
 * id that is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class ItemComboSellerParams implements MapSource {


    private String itemId;
    private String comboId;
    private String sellerId;

    public ItemComboSellerParams(String itemId, String comboId, String sellerId) {
        this.itemId = itemId;
        this.comboId = comboId;
        this.sellerId = sellerId;

    }

    @Override
    public HashMap<String, String> toParams() {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so an empty id is left out instead of being
        // sent as an empty value.
        if (!TextUtils.isEmpty(itemId)) {
            map.put("itemId", itemId);
        }
        if (!TextUtils.isEmpty(comboId)) {
            map.put("comboId", comboId);
        }

        if (!TextUtils.isEmpty(sellerId)) {
            map.put("sellerId", sellerId);
        }
        return map;
    }
}
