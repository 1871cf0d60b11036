/*
 * Small JSON helpers of the panorama responses: text that is never null, and a JSON array turned
 * into a list of models, one per object element.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class JsonParseHelper {

    /**
     * Null gives "", anything else its text.
     */
    public static String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * A null array gives an empty list. Elements that are no JSON object (or map), and elements the converter
     * turns into null, are left out.
     */
    public static <T> ArrayList<T> parseList(JSONArray array, JsonItemConverter<T, JSONObject> converter) {
        ArrayList<T> list = new ArrayList<T>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.size(); i++) {
            Object element = array.get(i);
            if (element instanceof Map) {
                T item = converter.convert(array.getJSONObject(i));
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
