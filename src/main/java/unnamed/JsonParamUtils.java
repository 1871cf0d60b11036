/*
 * Turns a JSON object string into a flat map of strings, returning an empty map when parsing
 * fails.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JsonParamUtils {
	public static Map<String, String> parseJsonToMap(String json) {
		HashMap<String, String> kvs = new HashMap<String, String>();
		JSONObject obj = null;
		// Parse exceptions are swallowed here; failure is detected below through obj staying null.
		try {
			obj = JSON.parseObject(json);
		}
		catch (Exception e) {
		}

		if (obj == null) {
			ErrorLogger.error("[parse json exception]", json);
		}
		else {
			for (String key : obj.keySet()) {
				// Null values become "" and all other values their String.valueOf form, so
				// {"a":1,"b":null} yields a="1" and b="".
				kvs.put(key, obj.get(key) == null ? "" : String.valueOf(obj.get(key)));
			}
		}

		return kvs;
	}
}
