/*
 * Resolves a component type key to a view type id, checking the four entries here first and
 * falling back to ViewTypeIds for any other key; "dynamic_row" maps to 60004, the id
 * DynamicRowViewModel reports.
 */
package unnamed;

import java.util.HashMap;

public class ViewModelTypeMap {
    public static final HashMap<String, Integer> typeMap = new HashMap<String, Integer>();

    static {
        typeMap.put("sku_mxs", 60001);
        typeMap.put("cookbook_mxs", 60002);
        typeMap.put("title_mxs", 60003);
        typeMap.put("dynamic_row", 60004);
    }

    public static int getTypeId(String key) {
        Integer value = typeMap.get(key);
        if (value != null) {
            return value;
        } else {
            return ViewTypeIds.getTypeId(key);
        }
    }
}
