/*
 * Builds parameters from a fixed app id, a result size of "9", and the item id when it is
 * non-null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AppInfoParams implements MapSource {


    private String appId = "YOUR_APP_ID";
    private String resultSize = "9";
    private String itemId;

    public AppInfoParams(final String _itemId) {
        itemId = _itemId;
    }




    @Override
    public Map<String, String> toParams() {
        HashMap<String, String> params = new HashMap<>();
        // appId starts non-null, so this check passes unless the field is changed; resultSize is
        // always sent.
        if (appId != null) {
            params.put("appId", appId);
        }
        if (itemId != null) {
            params.put("itemId", itemId);
        }
        params.put("resultSize", resultSize);
        return params;
    }


}
