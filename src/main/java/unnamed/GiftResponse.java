/*
 * Response type for the gift reservation request. It reads nothing from the body, so only what
 * MtopResponse2 itself parses is available.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftResponse extends MtopResponse2{

	public GiftResponse(byte[] data) {
		super(data);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject data) throws JSONException {}

}
