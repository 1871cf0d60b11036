/*
 * What a stand-alone SKU screen was started with: the query of its url and its extras, every
 * value as a string (extras win over the query). The item id is "item_id" (or "itemId"), the
 * sku to choose first is "skuId"; the other options (show_*, bottom_bar_style, areaId, ...) are
 * read by DisplayDTO and sent with the SKU request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class SkuParameterModel {
    private final Map<String, String> options = new HashMap<String, String>();

    public static SkuParameterModel fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        SkuParameterModel model = new SkuParameterModel();
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                model.options.put(name, data.getQueryParameter(name));
            }
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    model.options.put(key, String.valueOf(value));
                }
            }
        }
        return model;
    }

    public Map<String, String> getOptions() {
        return options;
    }

    public String getItemId() {
        String itemId = options.get("item_id");
        return itemId != null ? itemId : options.get("itemId");
    }

    public String getSkuId() {
        return options.get("skuId");
    }
}
