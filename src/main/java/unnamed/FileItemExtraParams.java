/*
 * Turns a file id, seller id, item id and an integer addition into request parameters, sending
 * each one only when it is present.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FileItemExtraParams implements MapSource {


    private String fileId;
    private String sellerId;
    private String itemId;
    private int addition;


    public FileItemExtraParams(String _fileId, String _sellerId, String _itemId, int _addition) {
        fileId = _fileId;
        sellerId = _sellerId;
        itemId = _itemId;
        addition = _addition;

    }

    @Override
    public Map<String, String> toParams() {
        HashMap<String, String> params = new HashMap<>();
        if (fileId != null) {
            params.put("fileId", fileId);
        }
        if (sellerId != null) {
            params.put("sellerId", sellerId);
        }
        if (itemId != null) {
            params.put("itemId", itemId);
        }
        // Zero counts as absent and is left out; any other value, negatives included, is sent as
        // text, so 3 becomes "3".
        if (addition != 0) {
            params.put("addition", String.valueOf(addition));
        }

        return params;
    }
}
