/*
 * Parses an exposure reply into a detail string, the raw dimCombos object, and a map of component
 * models keyed by the names under datas.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ExposureModel {
	public JSONObject dimCombos;
	public Map<String, ExposureComponentModel> datas;
	public String detail;

	/**
	 * For a null object, every field stays null, including datas. Otherwise datas is always a map,
	 * empty when the datas key is missing. A key whose value is not an object still gets an entry
	 * built from null, so its counts are zero and its strings null.
	 */
	public ExposureModel(JSONObject json) {
		if (json != null) {
			datas = new HashMap<String, ExposureComponentModel>();
			detail = json.optString("detail");
			dimCombos = json.optJSONObject("dimCombos");
			JSONObject dataObj = json.optJSONObject("datas");
			if (dataObj != null) {
				Iterator<String> it = dataObj.keys();
				String key;
				JSONObject tempObj;
				ExposureComponentModel cModel;
				while (it.hasNext()) {
					key = it.next();
					tempObj = dataObj.optJSONObject(key);
					cModel = new ExposureComponentModel(tempObj);
					datas.put(key, cModel);
				}
			}
		}
	}

	@Override
	public String toString() {
		return "ExposureModel{" + "datas=" + datas + ", detail='" + detail
				+ '\'' + ", dimCombos=" + dimCombos + '}';
	}
}
