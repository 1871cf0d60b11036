/*
 * The request data of mtop.mediaplatform.panorama.rotate.get: the panorama file and its item and
 * seller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the three ids from construction and, on each toParams call, gives a new map holding them
 * under fileId, sellerId and itemId.
 */
public class GetRotateCountNumParams implements MapSource {

    private final String fileId;
    private final String sellerId;
    private final String itemId;

    public GetRotateCountNumParams(String fileId, String sellerId, String itemId) {
        this.fileId = fileId;
        this.sellerId = sellerId;
        this.itemId = itemId;
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<String, String>();
        // A null id is still put, as a null value under its key.
        params.put("fileId", fileId);
        params.put("sellerId", sellerId);
        params.put("itemId", itemId);
        return params;
    }
}
