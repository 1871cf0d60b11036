/*
 * Builds parameters from a user id, an item id and a seller id, adding each one only when it is
 * neither null nor empty. The public fields are read when buildParams runs, so changes made after
 * construction show up in the next call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UserItemSellerParams implements MapSource {
    public String userId;
    public String itemId;
    public String sellerId;

    @Override
    public Map toParams() {
        // Every call returns a new map.
        return buildParams();
    }

    public UserItemSellerParams(String userId, String itemId, String sellerId) {
        this.userId = userId;
        this.itemId = itemId;
        this.sellerId = sellerId;
    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        if(!TextUtils.isEmpty(userId)) {
            hashMap.put("userId",userId);
        }
        if(!TextUtils.isEmpty(itemId)) {
            hashMap.put("itemId",itemId);
        }
        if(!TextUtils.isEmpty(sellerId)) {
            hashMap.put("sellerId",sellerId);
        }
        return hashMap;
    }
}
