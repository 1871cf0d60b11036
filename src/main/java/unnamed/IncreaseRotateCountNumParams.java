/*
 * The request data of mtop.mediaplatform.panorama.rotate.incr: the panorama file, its item and
 * seller, and how many turns to add ("count").
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IncreaseRotateCountNumParams implements MapSource {

    private final String fileId;
    private final String sellerId;
    private final String itemId;
    private final int count;

    public IncreaseRotateCountNumParams(String fileId, String sellerId, String itemId, int count) {
        this.fileId = fileId;
        this.sellerId = sellerId;
        this.itemId = itemId;
        this.count = count;
    }

    @Override
    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("fileId", fileId);
        params.put("sellerId", sellerId);
        params.put("itemId", itemId);
        params.put("count", String.valueOf(count));
        return params;
    }
}
