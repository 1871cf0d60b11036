/*
 * Builds a request parameter map from an item id and an area id, adding each key only when its
 * value is non-null.
 */
package unnamed;

import java.util.HashMap;

public class ItemAreaParams implements MapSource {


    private String itemId;
    private String areaId;

    public ItemAreaParams(String itemId, String areaId) {
        this.itemId = itemId;
        this.areaId = areaId;

    }

    @Override
    public HashMap<String, String> toParams() {

        HashMap<String, String> m = new HashMap<>();

        if (itemId != null) {
            m.put("itemId", itemId);
        }

        if (areaId != null) {
            m.put("areaId", areaId);
        }


        // A new map is returned on each call, and it is empty when both ids are null.
        return m;

    }
}
