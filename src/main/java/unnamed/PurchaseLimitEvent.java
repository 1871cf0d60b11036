/*
 * Reads the string array under open_purchase_limit into a list. getParam is inherited from
 * BaseEvent and returns null.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class PurchaseLimitEvent extends BaseEvent {

    /**
     * This stays null when data is null or lacks the key, so readers must check it before use.
     */
    public ArrayList<String> openPurchaseLimit = null;

    public PurchaseLimitEvent(JSONObject data) {
        if (data != null && data.containsKey("open_purchase_limit")) {
            JSONArray purchaseLimit = data.getJSONArray("open_purchase_limit");
            this.openPurchaseLimit = StyleUtil.toList(purchaseLimit, new ValueMapper<String>() {
                @Override
                public String convert(Object value) {
                    return (String) value;
                }
            });
        }
    }

    public String getTitle() {
        return "商品限购";
    }

    @Override
    public int getEventId() {
        return 29913;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
