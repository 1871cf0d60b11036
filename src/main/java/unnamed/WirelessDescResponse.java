/*
 * Keeps the description body and pulls out the content and layout objects and their version
 * numbers.
 */
package unnamed;

import org.json.JSONObject;

public class WirelessDescResponse extends MtopApiResponse {
    public JSONObject content, layout;
    public int contentVersion;
    public int layoutVersion;
    private JSONObject rawBody;

    public WirelessDescResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject data) throws Exception {
        rawBody = data;
        // Expects a non-null body; missing objects come back null and missing versions come back
        // 0.
        content = data.optJSONObject("content");
        layout = data.optJSONObject("layout");
        contentVersion = data.optInt("cversion");
        layoutVersion = data.optInt("lversion");
    }
}
