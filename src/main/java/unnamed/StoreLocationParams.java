/*
 * Collects an item number id, a longitude and a latitude into request parameters, adding each one
 * only when it is non-null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StoreLocationParams implements MapSource {


    private String itemNumId;
    private String longitude;
    private String latitude;
    private String storeId;

    @Override
    public Map toParams() {
        // Delegates to buildParams, so both methods return a new map built from the current fields
        // on each call.
        return buildParams();
    }

    public StoreLocationParams(String _itemNumId, String _longitude, String _latitude, String _storeId) {
        itemNumId = _itemNumId;
        longitude = _longitude;
        latitude = _latitude;
        storeId = _storeId;


    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        if (itemNumId != null) {
            params.put("itemNumId", itemNumId);
        }
        // Longitude and latitude are checked separately, so one can be sent without the other.
        if (longitude != null) {
            params.put("longitude", longitude);
        }

        if (latitude != null) {
            params.put("latitude", latitude);
        }

        return params;
    }
}
