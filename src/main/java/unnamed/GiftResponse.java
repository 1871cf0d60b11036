/*
 * Response type for the gift reservation request. It reads nothing from the body, so only what
 * MtopApiResponse itself parses is available.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftResponse extends MtopApiResponse{

	public GiftResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject data) throws JSONException {}

}
