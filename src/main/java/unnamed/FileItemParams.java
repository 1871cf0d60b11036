/*
 * Builds request parameters from a file id, a seller id and an item id, skipping any that is null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FileItemParams implements MapSource {


    private String fileId;
    private String sellerId;
    private String itemId;

    @Override
    public Map toParams() {
        // Delegates to buildParams, which builds a new map on each call; with all three ids null
        // it returns an empty map.
        return buildParams();
    }

    public FileItemParams(String _fileId, String _sellerId, String _itemId) {
        fileId = _fileId;
        sellerId = _sellerId;
        itemId = _itemId;

    }

    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        // Only null is skipped, so an empty string is still sent as an empty value.
        if (fileId != null) {
            params.put("fileId", fileId);
        }
        if (sellerId != null) {
            params.put("sellerId", sellerId);
        }
        if (itemId != null) {
            params.put("itemId", itemId);
        }

        return params;
    }
}
