/*
 * Reads the seller certificates from JSON into a list of Entry pairs, with the certificate name as
 * name and its URL as value.
 */
package com.tmall.wireless.detail.datatype;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMInternationalQualifications implements Serializable {
	public ArrayList<Entry> sellerCerts = null;

	public TMInternationalQualifications(JSONObject json) throws JSONException {
		if (json == null) {
			return;
		}

		/* 进口资质 sellerCerts */
		JSONArray sellerCertsNode = json.optJSONArray("sellerCerts");
		// sellerCerts stays null, not empty, when json is null or the array is missing or empty,
		// so readers must check for null.
		if (sellerCertsNode != null && sellerCertsNode.length() > 0) {
			this.sellerCerts = new ArrayList<Entry>();
			for (int i = 0; i < sellerCertsNode.length(); i++) {
				JSONObject sellerCertsNodeObj = sellerCertsNode.optJSONObject(i);
				// Non-object entries are skipped, so the list can be shorter than the array.
				if (sellerCertsNodeObj != null) {
					Entry resultItem = new Entry();
					resultItem.name = sellerCertsNodeObj.optString("certName");
					resultItem.value = sellerCertsNodeObj.optString("certUrl");
					this.sellerCerts.add(resultItem);
				}
			}
		}

	}

}
